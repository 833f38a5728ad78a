/*
 * Question and answer screen whose behaviour comes entirely from BaseActivity and QAViewModel.
 */
package com.drararo.ui;

import com.drararo.databinding.ActivityQaBinding;
import com.drararo.ui.vm.QAViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

public class QAActivity extends BaseActivity<ActivityQaBinding, QAViewModel> {
    @Override
    public int initVariableId() {
        return 1;
    }
}
