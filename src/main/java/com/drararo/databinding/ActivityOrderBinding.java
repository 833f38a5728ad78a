/*
 * Abstract binding for the order layout, holding a frame container, a tab layout and the bindable
 * order view model; the generated subclass implements setViewModel and attaches the click
 * handlers. Inflate and bind both use the default binding component.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;
import com.drararo.ui.vm.OrderViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TabLayout tabs;
    @Bindable
    protected OrderViewModel mViewModel;

    /**
     * The views arrive already resolved from the subclass's bindings array.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tabs = tabs;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);
    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Wraps a view inflated elsewhere, which must come from this layout.
     */
    public static ActivityOrderBinding bind(@NonNull View view) {
        return (ActivityOrderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order);
    }
}
