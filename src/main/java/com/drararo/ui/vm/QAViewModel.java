/*
 * Closes its screen when the view's click binding calls onClickBack.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.view.View;

import com.qualarix.mvvmx.base.BaseViewModel;

public class QAViewModel extends BaseViewModel {
    public QAViewModel(Application application) {
        super(application);
    }

    public void onClickBack(View view) {
        finish();
    }
}
