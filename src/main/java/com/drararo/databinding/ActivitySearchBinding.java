/*
 * Abstract binding for the search layout: it holds the auto-complete input, the frame container,
 * the search text view and the tabs, plus a bindable search view model set by the generated
 * subclass. Instances come from inflate or bind through the default binding component.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;
import com.drararo.ui.vm.SearchViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autoComplete;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView search;
    @NonNull
    public final TabLayout tabs;
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * All four views are resolved before this call and stored as final fields.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoCompleteTextView autoComplete, FrameLayout frameLayout, TextView search, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoComplete = autoComplete;
        this.frameLayout = frameLayout;
        this.search = search;
        this.tabs = tabs;
    }
    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Binds an inflated view from this layout; a view from any other layout fails the cast.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return (ActivitySearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
