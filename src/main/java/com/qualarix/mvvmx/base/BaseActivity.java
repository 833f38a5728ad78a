/*
 * Base for activities. onCreate inflates the binding by reflection, gets the model from this
 * activity's ViewModelStore and puts it into the binding, then runs the hooks and the bus
 * registration. The activity is the model's Screen: it starts activities and shows one
 * ProgressDialog, created once and reused. onDestroy undoes the setup in reverse so the model,
 * which can outlive the activity, keeps no reference to it.
 */
package com.qualarix.mvvmx.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

/**
 * The binding comes from V's static inflate(LayoutInflater) and the model from VM; then the hooks
 * initParam, initData and initViewObservable run in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements BaseViewModel.Screen {

    protected V binding;
    protected VM viewModel;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView, because its root is the content view.
        binding = BaseViewModel.inflate(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        // create also sets the model's screen to this activity. A recreated activity gets the same
        // model from the store and takes its place as screen.
        viewModel = BaseViewModel.create(this, getApplication());
        // initVariableId must return the binding's variable id for the model. With any other id,
        // setVariable returns false, which is ignored, and the layout gets no model.
        binding.setVariable(initVariableId(), viewModel);
        // With a lifecycle owner set, LiveData read by layout expressions updates the views.
        binding.setLifecycleOwner(this);
        initParam();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.removeRxBus();
        // From here on, the model's navigation and dialog requests are dropped.
        viewModel.screen = null;
        // Makes sure the ProgressDialog is not left showing on a finished window.
        dismissLoadingDialog();
    }

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Content other screens ask this one for by type; null when it has none. */
    public Object getContentByType(int type) {
        return null;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog(String title) {
        // Created on first use and reused, so repeated calls only change the message.
        if (loadingDialog == null) loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(title);
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
