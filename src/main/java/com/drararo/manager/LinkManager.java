/*
 * Resolves a common link through the server and opens what it returns. toLink wraps the link in a
 * ParseCommonLinkRequest and calls parseCommonLink on an I/O thread. On the main thread it prefers
 * a non-empty deepLink, opened with ACTION_VIEW from the current activity. Otherwise it falls back
 * to a non-empty h5URL shown in WebViewActivity. A reply with neither, and any request error, does
 * nothing.
 */
package com.drararo.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.drararo.data.model.GoShopResult;
import com.drararo.data.model.request.ParseCommonLinkRequest;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.ui.WebViewActivity;

import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.AppManager;
import unnamed.Api;
import unnamed.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public enum LinkManager {

    INSTANCE;

    public void toLink(String commonLink){
        ParseCommonLinkRequest request = new ParseCommonLinkRequest();
        request.commonLink = commonLink;
        Api.http().parseCommonLink(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<GoShopResult>>() {
                    @Override
                    public void onNext(BaseResponse<GoShopResult> response) {
                        // deepLink wins even when h5URL is also set; the web page path runs only
                        // when deepLink is empty.
                        if (response != null && response.getData() != null
                                && !TextUtils.isEmpty(response.getData().deepLink)){
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(response.getData().deepLink));
                                // Any exception here, including no app handling the link, becomes
                                // a failure toast, with no fallback to h5URL.
                                AppManager.getAppManager().currentActivity().startActivity(intent);
                            }catch (Exception e){
                                ToastUtils.showLong("跳转失败，请稍后再试！");
                            }
                        }else if (response != null && response.getData() != null
                                && !TextUtils.isEmpty(response.getData().h5URL)){
                            Context context = AppManager.getAppManager().currentActivity();
                            Intent intent = new Intent(context, WebViewActivity.class);
                            // The page address is passed under the extra key url.
                            intent.putExtra("url", response.getData().h5URL);
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
