/*
 * Sends a buy request for an item and opens the deep link the server returns. goShop builds a
 * GoShopRequest from the item ID and source type. For one source type it first runs a binding step
 * through another manager and requests only if that succeeds. Other types request at once. request
 * shows a loading dialog, calls buyItem on an I/O thread and handles the reply on the main thread,
 * where the deep link is opened with ACTION_VIEW or a toast is shown.
 */
package com.drararo.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.drararo.data.callback.BindingTaoBaoCallBack;
import com.drararo.data.model.GoShopResult;
import com.drararo.data.model.SourceType;
import com.drararo.data.model.request.GoShopRequest;
import com.drararo.data.source.http.BaseResponse;
import com.qualarix.mvvmx.interf.LoadingDialogAction;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.Api;
import unnamed.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public enum GoShopManager {

    INSTANCE;

    private void request(Activity activity, GoShopRequest goShopRequest, LoadingDialogAction loadingDialogAction){
        // doOnSubscribe fires when subscribe below is called, before the request goes out, so the
        // loading dialog shows first.
        Api.http().buyItem(goShopRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                    loadingDialogAction.showLoadingDialog("加载中..."))
                .subscribe(new DisposableObserver<BaseResponse<GoShopResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Both onError and onComplete dismiss the loading dialog, because a stream
                        // ends with exactly one of them.
                        loadingDialogAction.dismissLoadingDialog();
                        ToastUtils.showLong("购买失败，请稍后再试");
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<GoShopResult> goShopResultBaseResponse) {
                        // A reply without data does nothing here; onComplete still dismisses the
                        // loading dialog.
                        if (goShopResultBaseResponse.getData() != null) {
                            try {
                                String deepLink = goShopResultBaseResponse.getData().deepLink;
                                // startActivity throws if no installed app handles the URI, and
                                // the catch turns that into a toast naming the source type.
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(deepLink));
                                activity.startActivity(intent);

                            } catch (Exception e) {
                                // The name shown comes from looking up the request's sourceType.
                                ToastUtils.showLong("手机上未安装"+SourceType.getSourceTypeByType(goShopRequest.sourceType)
                                        .getName()+",请安装后再试！");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingDialogAction.dismissLoadingDialog();
                    }
                });
    }

    public void goShop(Activity activity, LoadingDialogAction loadingDialogAction,
                       String sourceIID, int sourceType){
        // sourceIID and sourceType are sent as given; sourceType also picks the app name used in
        // the failure toast.
        GoShopRequest goShopRequest = new GoShopRequest();
        goShopRequest.sourceIID = sourceIID;
        goShopRequest.sourceType = sourceType;

        // For this type, binding must succeed before buying. On failure a toast is shown and no
        // request is made.
        if (sourceType == SourceType.SOURCE_TYPE_TAOBAO.getType()) {
            TaobaoManager.INSTANCE.binding(activity, new BindingTaoBaoCallBack(){
                @Override
                public void onSuccess() {
                    request(activity, goShopRequest, loadingDialogAction);
                }

                @Override
                public void onFailure() {
                    ToastUtils.showLong("淘宝绑定失败");
                }
            });

        }else {
            request(activity, goShopRequest, loadingDialogAction);
        }
    }

}
