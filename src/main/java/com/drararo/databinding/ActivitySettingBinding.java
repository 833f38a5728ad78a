/*
 * Abstract binding for the settings layout, exposing the version text view and a bindable settings
 * view model; the generated subclass supplies the setter and the ten click handlers. Inflate and
 * bind use the default binding component.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;
import com.drararo.ui.vm.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView version;
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * The version view comes already resolved from slot 11 of the subclass's bindings array.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.version = version;
    }
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * The view must be this layout's root for the cast to succeed.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return (ActivitySettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
    }
}
