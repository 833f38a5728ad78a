/*
 * Abstract binding for the tab bar layout that gives typed access to its PageNavigationView and
 * its FrameLayout, plus a TabBarViewModel slot that a subclass fills through setViewModel. The
 * static factories either inflate R.layout.activity_tab_bar or bind an existing view, both through
 * ViewDataBinding with the default DataBindingComponent. Both return the result typed as this
 * abstract class.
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
import com.drararo.ui.vm.TabBarViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityTabBarBinding extends ViewDataBinding {
    @NonNull
    public final PageNavigationView bottomNavigationView;
    @NonNull
    public final FrameLayout frameLayout;
    @Bindable
    protected TabBarViewModel mViewModel;

    /**
     * Stores the views the subclass resolved; _localFieldCount is the number of observable fields
     * the subclass tracks, passed on to ViewDataBinding.
     */
    protected ActivityTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageNavigationView bottomNavigationView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.frameLayout = frameLayout;
    }
    /**
     * Implemented in the generated subclass, which stores the value, marks it dirty and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable TabBarViewModel viewModel);
    @Nullable
    public TabBarViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityTabBarBinding>inflateInternal(inflater, R.layout.activity_tab_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with false gives a view tree attached to no parent.
        return inflate(inflater, null, false);
    }
    public static ActivityTabBarBinding bind(@NonNull View view) {
        return (ActivityTabBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tab_bar);
    }
}
