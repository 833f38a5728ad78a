/*
 * Abstract binding for the login layout, exposing the login container and the rules text view plus
 * a bindable view model that the generated subclass stores. Instances come from inflate or bind
 * through the default binding component.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;
import com.drararo.ui.custom.TextViewDrawable;
import com.drararo.ui.vm.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final TextViewDrawable rulesView;
    @Bindable
    protected LoginViewModel mViewmodel;

    /**
     * Stores the two views resolved by the subclass; they are final and never reassigned.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout loginLayout, TextViewDrawable rulesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayout = loginLayout;
        this.rulesView = rulesView;
    }
    public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);
    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Binds an existing view, which must be the root of this layout for the cast to hold.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return (ActivityLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
