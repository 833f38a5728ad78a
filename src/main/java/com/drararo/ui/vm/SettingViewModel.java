/*
 * Backs the click handlers of the settings screen. Each method takes the clicked View without
 * using it, then opens a screen, checks for an update or signs out. Every document link goes
 * through toWebView, which passes the address to WebViewActivity under the key url.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.drararo.manager.TaobaoManager;
import com.drararo.manager.UpgradeManager;
import com.drararo.ui.LoginActivity;
import com.drararo.ui.SuggestActivity;
import com.drararo.ui.WebViewActivity;
import com.drararo.ui.WroteOffActivity;
import com.qualarix.mvvmx.base.BaseViewModel;

import unnamed.AppManager;
import unnamed.AppPreferences;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(Application application) {
        super(application);

    }

    private void toWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startActivity(WebViewActivity.class, bundle);
    }

    public void checkVersion(View view) {
        // Uses the current foreground activity from AppManager as the context for the update
        // check.
        UpgradeManager.INSTANCE.check(AppManager.getAppManager().currentActivity(), true);
    }

    public void toSummary(View view) {
        toWebView("http://www.app.example/screen/privacy-policy/pages/summary/index.html");
    }

    public void toUserAgreement(View view) {
        toWebView("http://www.app.example/screen/user-agreement/index.html");
    }

    public void toPolicy(View view) {
        toWebView("http://www.app.example/screen/privacy-policy/index.html");
    }

    public void toOtherSDK(View view) {
        toWebView("http://www.app.example/screen/privacy-policy/pages/sdk-list/index.html");
    }

    public void toPersonalInfo(View view) {
        toWebView("http://www.app.example/screen/privacy-policy/pages/usage-info/index.html");
    }

    public void toSuggestion(View view) {
        startActivity(SuggestActivity.class);
    }

    public void toWroteOff(View view) {
        startActivity(WroteOffActivity.class);
    }

    /**
     * Sign-out runs in this order: log out of the external account session, call AppExit, store a
     * null login user, then open the login screen as the last step.
     */
    public void exit(View view) {
        TaobaoManager.INSTANCE.logout();
        AppManager.getAppManager().AppExit();
        AppPreferences.getInstance().setLoginUser(null);
        startActivity(LoginActivity.class);
    }

    public void onClickBack(View view) {
        finish();
    }
}
