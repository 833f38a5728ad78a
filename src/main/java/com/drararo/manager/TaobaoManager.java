/*
 * Wraps the Alibc trade SDK for the app: init starts the SDK asynchronously with a limited retry,
 * binding links the user's Taobao account through an auth dialog and a server call, and logout
 * ends the Alibc session. The enum's single constant holds the state these calls share, namely the
 * app label shown in the auth dialog and the retry counter. binding runs init itself while the
 * label is still empty, so callers need not call init first.
 */
package com.drararo.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.route.proxy.IAlibcLoginProxy;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.drararo.R;
import com.drararo.app.AppApplication;
import com.drararo.data.callback.BindingTaoBaoCallBack;
import com.drararo.data.model.UserInfo;
import com.drararo.data.model.request.BindTaoBaoRequest;
import com.drararo.data.source.http.BaseResponse;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import unnamed.Api;
import unnamed.AppPreferences;
import unnamed.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public enum TaobaoManager {

    INSTANCE;

    /**
     * Filled from the application label by init; while it is empty, binding treats init as not yet
     * run and calls it.
     */
    private String appName = "";
    /**
     * Counts retries across every init call and is never reset, so once two retries have been used
     * no later failure is retried.
     */
    private int autoReInitTime = 0;

    public void init() {
        AppApplication application = AppApplication.getInstance();
        appName = application.getApplicationInfo()
                .loadLabel(application.getPackageManager())
                .toString();
        //全局属性参数设置
        Map<String, Object> params = new HashMap<>();
        params.put("open4GDownload", Boolean.TRUE);
        // Initialization completes in the callback, not on return; onSuccess does nothing, so no
        // caller is told when the SDK is ready.
        AlibcTradeSDK.asyncInit(application, params, new AlibcTradeInitCallback() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String message) {
                //初始化失败时有限次数重试
                if (autoReInitTime <= 1) {
                    autoReInitTime++;
                    // Retries reuse this same callback but pass null params, so the open4GDownload
                    // setting is not sent again. Trace: the first failure moves the count from 0
                    // to 1 and retries, the second from 1 to 2 and retries, and the third sees 2
                    // and stops, giving three attempts in all.
                    AlibcTradeSDK.asyncInit(application, null, this);
                }
            }
        });
    }

    public void binding(Activity activity, BindingTaoBaoCallBack callback) {
        if (TextUtils.isEmpty(appName)) {
            init();
        }
        IAlibcLoginProxy alibcLogin = AlibcLogin.getInstance();
        UserInfo user = AppPreferences.getInstance().getUserInfo();
        // The dialog is shown only when the user is neither logged in to Alibc nor marked as
        // bound; either one alone counts as already bound and is reported as success at once.
        if (!alibcLogin.isLogin() && !user.hasBoundTaobao) {
            TopAuth.showAuthDialog(activity, R.mipmap.ic_launcher_round, appName, "YOUR_APP_KEY", new AuthCallback() {
                @Override
                public void onSuccess(String accessToken, String memberId) {
                    // Only the access token goes to the server, and the bound flag is set only
                    // after that call succeeds.
                    BindTaoBaoRequest request = new BindTaoBaoRequest();
                    request.accessToken = accessToken;
                    Api.http().bindTaobao(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                                @Override
                                public void onNext(BaseResponse<Object> objectBaseResponse) {
                                    // Runs on the main thread because of observeOn; the user is
                                    // read again from preferences and the flag is written back
                                    // before the caller is told of success.
                                    UserInfo user = AppPreferences.getInstance().getUserInfo();
                                    user.hasBoundTaobao = true;
                                    AppPreferences.getInstance().setUserInfo(user);
                                    callback.onSuccess();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    callback.onFailure();
                                    // On a failed server bind the caller hears of the failure
                                    // first, then the Alibc session is logged out with no
                                    // callback.
                                    alibcLogin.logout(null);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    // An auth failure shows a toast and reports failure, and no server call is
                    // made.
                    ToastUtils.showLong("淘宝授权失败");
                    callback.onFailure();
                }
            });
        } else {
            callback.onSuccess();
        }
    }

    public void logout() {
        IAlibcLoginProxy alibcLogin = AlibcLogin.getInstance();
        // The logout result is ignored, since both callbacks are empty.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }
}
