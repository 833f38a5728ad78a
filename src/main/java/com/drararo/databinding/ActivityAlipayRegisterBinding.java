/*
 * Abstract binding for the Alipay registration layout: it holds the three input views found at
 * inflation and the bindable view model, while the generated subclass supplies setViewModel and
 * the click wiring. Callers get an instance through inflate or bind, and both go through the
 * default binding component.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;
import com.drararo.ui.vm.AlipayInfoRegisterViewModel;

public abstract class ActivityAlipayRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText cardIdInput;
    @NonNull
    public final EditText nameInput;
    @Bindable
    protected AlipayInfoRegisterViewModel mViewModel;

    /**
     * Receives views the subclass has already resolved from its bindings array; the local field
     * count is passed on unchanged.
     */
    protected ActivityAlipayRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText accountInput, EditText cardIdInput, EditText nameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.cardIdInput = cardIdInput;
        this.nameInput = nameInput;
    }
    public abstract void setViewModel(@Nullable AlipayInfoRegisterViewModel viewModel);
    @Nullable
    public AlipayInfoRegisterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAlipayRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAlipayRegisterBinding>inflateInternal(inflater, R.layout.activity_alipay_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlipayRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Binds an already inflated view; the cast assumes the view came from this layout.
     */
    public static ActivityAlipayRegisterBinding bind(@NonNull View view) {
        return (ActivityAlipayRegisterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_alipay_register);
    }
}
