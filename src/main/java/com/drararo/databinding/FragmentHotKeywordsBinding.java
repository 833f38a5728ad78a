/*
 * Exposes the tag container of the hot keywords layout and holds a HotKeywordsViewModel. Static
 * factories inflate fragment_hot_keywords or bind to an existing view of it, always with the
 * default binding component. The subclass supplies the view through the constructor and implements
 * setViewModel. getViewModel returns whatever was last stored, which may be null.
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
import com.drararo.ui.vm.HotKeywordsViewModel;

public abstract class FragmentHotKeywordsBinding extends ViewDataBinding {
    @NonNull
    public final co.lujun.androidtagview.TagContainerLayout tagLayout;
    @Bindable
    protected HotKeywordsViewModel mViewModel;

    protected FragmentHotKeywordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        co.lujun.androidtagview.TagContainerLayout tagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
    }
    public abstract void setViewModel(@Nullable HotKeywordsViewModel viewModel);
    @Nullable
    public HotKeywordsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHotKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHotKeywordsBinding>inflateInternal(inflater, R.layout.fragment_hot_keywords, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root takes no layout parameters from a container and
        // is not attached; the caller must add it.
        return inflate(inflater, null, false);
    }
    public static FragmentHotKeywordsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_hot_keywords; the cast assumes the view
        // belongs to that layout.
        return (FragmentHotKeywordsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hot_keywords);
    }
}
