/*
 * Declares the typed binding for layout fragment_tab_bar_3, with static factories that either bind
 * an existing view or inflate the layout, plus one bindable BaseViewModel field. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads.
 * As a result, every path ends in the library's bind or inflateInternal with the same layout ID.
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
import com.qualarix.mvvmx.base.BaseViewModel;

public abstract class FragmentTabBar3Binding extends ViewDataBinding {

    /**
     * Bindable view model. The concrete subclass assigns it in setViewModel, and getViewModel
     * returns it as stored, null until set.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * FragmentTabBar3BindingImpl passes 0.
     */
    protected FragmentTabBar3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentTabBar3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabBar3Binding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // The library returns a plain ViewDataBinding for this layout ID; the cast narrows it to
        // this type.
        return (FragmentTabBar3Binding) bind(bindingComponent, view, R.layout.fragment_tab_bar_3);
    }

    @Deprecated
    @NonNull
    public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to root.
        return (FragmentTabBar3Binding) inflateInternal(inflater, R.layout.fragment_tab_bar_3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the new root view is neither attached nor
        // given parent layout parameters.
        return (FragmentTabBar3Binding) inflateInternal(inflater, R.layout.fragment_tab_bar_3, null, false, bindingComponent);
    }

    /**
     * Implemented by FragmentTabBar3BindingImpl, which only stores the reference.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
