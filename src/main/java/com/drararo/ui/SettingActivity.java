/*
 * Settings screen whose own setup shows the app version as V followed by the package versionName.
 */
package com.drararo.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.drararo.databinding.ActivitySettingBinding;
import com.drararo.ui.vm.SettingViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import unnamed.StatusBarUtils;

public class SettingActivity extends  BaseActivity<ActivitySettingBinding, SettingViewModel> {

    private String cachedVersion;

    /**
     * The first successful lookup is cached. When the package lookup fails, 0.0.0 is returned and
     * nothing is cached, so the next call tries again.
     */
    private String getVersion(Context context){
        if (cachedVersion != null){
            return cachedVersion;
        }
        String version = "0.0.0";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            version = pi.versionName;
            cachedVersion = version;
        }catch (PackageManager.NameNotFoundException e) {
            // fall back to the default version text
        }
        return version;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        StatusBarUtils.showTransparentStatusBar(this, true);
        binding.version.setText("V" + getVersion(this));
    }
}
