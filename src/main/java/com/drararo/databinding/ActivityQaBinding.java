/*
 * Abstract binding for the QA layout, which has no id-mapped views and only a bindable view model;
 * the generated subclass supplies the setter and the single click handler. Inflate and bind go
 * through the default binding component.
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
import com.drararo.ui.vm.QAViewModel;

public abstract class ActivityQaBinding extends ViewDataBinding {
    @Bindable
    protected QAViewModel mViewModel;

    /**
     * Passes only the base arguments because the layout exposes no named child views.
     */
    protected ActivityQaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable QAViewModel viewModel);
    @Nullable
    public QAViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the QA layout and returns its binding.
        return ViewDataBinding.<ActivityQaBinding>inflateInternal(inflater, R.layout.activity_qa, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * The view must be the root of this layout for the cast to succeed.
     */
    public static ActivityQaBinding bind(@NonNull View view) {
        return (ActivityQaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_qa);
    }
}
