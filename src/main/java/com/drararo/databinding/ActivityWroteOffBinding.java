/*
 * Declares the binding for the activity_wrote_off layout. It exposes a confirm button and a back
 * button as final fields and holds a WroteOffViewModel that subclasses set through setViewModel.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads inflate or bind the layout through ViewDataBinding and
 * return the concrete binding.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;
import com.drararo.ui.vm.WroteOffViewModel;

public abstract class ActivityWroteOffBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.Button backButton;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it is null until set.
     */
    @Bindable
    protected WroteOffViewModel mViewModel;

    /**
     * The button arguments are taken from the subclass's bindings array.
     */
    protected ActivityWroteOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button confirmButton, android.widget.Button backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.backButton = backButton;
    }
    public abstract void setViewModel(@Nullable WroteOffViewModel viewModel);
    @Nullable
    public WroteOffViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWroteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWroteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWroteOffBinding>inflateInternal(inflater, R.layout.activity_wrote_off, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWroteOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWroteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root view is returned unattached.
        return ViewDataBinding.<ActivityWroteOffBinding>inflateInternal(inflater, R.layout.activity_wrote_off, null, false, component);
    }
    public static ActivityWroteOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWroteOffBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWroteOffBinding) ViewDataBinding.bind(component, view, R.layout.activity_wrote_off);
    }
}
