/*
 * Runs the base initData and then draws the screen under a transparent status bar. The rest is
 * left to the base class and its view model.
 */
package com.drararo.ui;

import com.drararo.databinding.ActivityWroteOffBinding;
import com.drararo.ui.vm.WroteOffViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import unnamed.StatusBarUtils;

public class WroteOffActivity extends BaseActivity<ActivityWroteOffBinding, WroteOffViewModel> {
    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.showTransparentStatusBar(this, true);
    }

}
