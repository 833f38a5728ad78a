/*
 * Abstract binding for the home fragment layout with a TextView named saveMoneyEntry, a TabLayout
 * and a ViewPager2, plus a HomeViewModel reference. A subclass passes the resolved views to the
 * protected constructor and must implement setViewModel; getViewModel returns whatever was last
 * stored in mViewModel. The static inflate overloads and bind all go through ViewDataBinding with
 * R.layout.fragment_home and the default binding component.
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
import com.drararo.ui.vm.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView saveMoneyEntry;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The views come in the declared order: saveMoneyEntry, tabs, then pager.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView saveMoneyEntry,
        com.google.android.material.tabs.TabLayout tabs,
        androidx.viewpager2.widget.ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveMoneyEntry = saveMoneyEntry;
        this.tabs = tabs;
        this.pager = pager;
    }
    /**
     * Left abstract, so a new view model reaches the views only in the way the concrete subclass
     * implements.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the returned tree has no
        // parent.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds an existing view inflated from fragment_home, using the default component.
        return (FragmentHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
