/*
 * Abstract binding for the suggestion layout that exposes its phone and suggestion EditText fields
 * and the SuggestViewModel slot; the concrete subclass implements setViewModel and does the
 * rebinding. The static inflate methods create the views and the binding together from
 * R.layout.activity_suggestion, and bind attaches a binding to an already inflated tree, both
 * using the default DataBindingComponent.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;
import com.drararo.ui.vm.SuggestViewModel;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText suggestionInput;
    @Bindable
    protected SuggestViewModel mViewModel;

    protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText phoneInput, EditText suggestionInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.suggestionInput = suggestionInput;
    }
    public abstract void setViewModel(@Nullable SuggestViewModel viewModel);
    @Nullable
    public SuggestViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated tree takes its layout params from root but is not
        // added to it.
        return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with false returns a tree with no parent, so layout params from the layout's
        // root element are not applied against any container.
        return inflate(inflater, null, false);
    }
    public static ActivitySuggestionBinding bind(@NonNull View view) {
        return (ActivitySuggestionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_suggestion);
    }
}
