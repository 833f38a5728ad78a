/*
 * Shows a screen under a transparent status bar and gives its view model the binding. The soft
 * keyboard is hidden whenever the screen is paused.
 */
package com.drararo.ui;

import android.view.inputmethod.InputMethodManager;

import com.drararo.databinding.ActivitySuggestionBinding;
import com.drararo.ui.vm.SuggestViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import unnamed.StatusBarUtils;

public class SuggestActivity extends BaseActivity<ActivitySuggestionBinding, SuggestViewModel> {

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.showTransparentStatusBar(this, true);
        // This runs after super.initData, so the binding is handed over only once the base setup
        // has finished.
        viewModel.setBinding(binding);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, so the call
        // is skipped.
        if (manager != null && getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
