/*
 * Screen for the user's Alipay details: initParam reads an optional UserAlipayInfo from the
 * launching intent, and initData hands both the binding and that info to the view model.
 */
package com.drararo.ui;

import com.drararo.data.model.UserAlipayInfo;
import com.drararo.databinding.ActivityAlipayRegisterBinding;
import com.drararo.ui.vm.AlipayInfoRegisterViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import java.io.Serializable;

import unnamed.StatusBarUtils;

public class AlipayInfoActivity extends BaseActivity<ActivityAlipayRegisterBinding, AlipayInfoRegisterViewModel> {

    public static final String EXTRA_ALIPAY_INFO_KEY = "extra_alipay_info_key";

    private UserAlipayInfo alipayInfo;

    @Override
    public void initData() {
        StatusBarUtils.showTransparentStatusBar(this, true);

        viewModel.setBinding(binding);
        viewModel.setAlipayInfo(alipayInfo);
    }

    @Override
    public void initParam() {
        // Without the extra, alipayInfo stays null and the view model is given null.
        Serializable serializable = getIntent().getSerializableExtra(EXTRA_ALIPAY_INFO_KEY);
        if (serializable != null) {
            alipayInfo = (UserAlipayInfo) serializable;
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
