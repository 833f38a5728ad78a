/*
 * Splash screen that waits one second, then opens TabBarActivity when a login token is stored or
 * LoginActivity otherwise, and finishes itself so Back does not return to it.
 */
package com.drararo.ui;

import android.os.Handler;
import android.text.TextUtils;

import com.drararo.databinding.ActivitySplashBinding;
import com.qualarix.mvvmx.base.BaseActivity;
import com.qualarix.mvvmx.base.BaseViewModel;

import unnamed.AppPreferences;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseViewModel> {

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        new Handler().postDelayed(() -> {
            // An empty or null token counts as logged out.
            if (!TextUtils.isEmpty(AppPreferences.getInstance().getLoginUser().token)) {
                startActivity(TabBarActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
            finish();
        }, 1000);
    }
}
