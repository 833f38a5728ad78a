/*
 * Completes a login that starts outside this class. registerRxBus listens on the RxBus for
 * LoginEvent, whose payload is the SDK's auth response. A successful send-auth response carries a
 * code that is posted in a LoginRequest. A returned user is saved, the API service and app
 * initializer are rebuilt, and the app moves to TabBarActivity. Cancelled, denied and other
 * results only show a message, and removeRxBus drops the subscription through DisposableManager.
 */
package com.drararo.ui.vm;

import android.app.Application;

import com.drararo.data.model.LoginResult;
import com.drararo.data.model.request.LoginRequest;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.event.LoginEvent;
import com.drararo.ui.TabBarActivity;
import com.qualarix.mvvmx.base.BaseViewModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.Api;
import unnamed.RxBus;
import unnamed.AppPreferences;
import unnamed.DisposableManager;
import unnamed.AppInitializer;
import unnamed.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.ApiServiceHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel {
    /**
     * Kept so removeRxBus can hand the same subscription back to DisposableManager.
     */
    private Disposable busDisposable;

    public LoginViewModel(Application application) {
        super(application);

    }

    @Override
    public void registerRxBus() {
        // Events are observed on the main thread, so handleLogin, its toasts and the request setup
        // all run there.
        busDisposable = RxBus.getDefault()
                .toObservable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleLogin(event);
                });
        DisposableManager.add(busDisposable);
    }

    private void handleLogin(LoginEvent event) {
        BaseResp resp = event.baseResp;
        // Responses of any other command type are ignored without a message.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {

            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast holds because this type is the SendAuth response.
                    String code = ((SendAuth.Resp) resp).code;

                    LoginRequest request = new LoginRequest();
                    // app and channel are fixed for every request; only wechatCode changes between
                    // logins.
                    request.app = 1;
                    request.channel = "";
                    request.wechatCode = code;


                    Api.http().login(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<BaseResponse<LoginResult>>() {
                                @Override
                                public void onNext(@NonNull BaseResponse<LoginResult> loginResultBaseResponse) {
                                    //更新用户信息；
                                    if (loginResultBaseResponse != null && loginResultBaseResponse.getData() != null) {
                                        // The user is stored first, then the service holder and
                                        // app initializer are rebuilt, and only then does
                                        // TabBarActivity open and this screen close.
                                        AppPreferences.getInstance().setLoginUser(loginResultBaseResponse.getData());
                                        ApiServiceHolder.getInstance().initApiService();
                                        AppInitializer.init();
                                        startActivity(TabBarActivity.class);
                                        finish();
                                    }else if (loginResultBaseResponse!=null && loginResultBaseResponse.getCode() == 1026){
                                        ToastUtils.showLong("该账号已经注销！");
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // Network errors are printed and shown as a message.
                                    e.printStackTrace();
                                    ToastUtils.showLong("网络异常，请稍后再试");
                                }

                                @Override
                                public void onComplete() {
                                }
                            });

                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showLong("取消登录");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showLong("拒绝授权");
                    break;


                // Any error code not matched above, such as a failed send, gets the generic
                // failure message.
                default:
                    ToastUtils.showLong("登录失败");
            }
        }
    }


    @Override
    public void removeRxBus() {
        DisposableManager.remove(busDisposable);
    }
}
