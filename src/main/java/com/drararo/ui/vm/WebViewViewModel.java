/*
 * Backs the web view screen; its one action, onClickBack, closes the screen.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.view.View;

import com.qualarix.mvvmx.base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {

    public WebViewViewModel(Application application) {
        super(application);
    }

    public void onClickBack(View view) {
        finish();
    }
}
