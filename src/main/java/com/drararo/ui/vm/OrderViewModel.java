/*
 * Handles the order screen's two buttons: one closes the screen, and the other opens QAActivity.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.view.View;

import com.drararo.ui.QAActivity;
import com.qualarix.mvvmx.base.BaseViewModel;

public class OrderViewModel extends BaseViewModel {
    public OrderViewModel(Application application) {
        super(application);
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickToOrderQuestion(View view){
        startActivity(QAActivity.class);
    }

}
