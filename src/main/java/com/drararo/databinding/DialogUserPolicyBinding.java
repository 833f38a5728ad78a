/*
 * Abstract binding for the user policy dialog, giving typed final references to a content TextView
 * and to refuse and agree Buttons. It declares no variable, so the binding itself never fills
 * these views. The static inflate and bind methods resolve R.layout.dialog_user_policy through
 * ViewDataBinding with the default component.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;

public abstract class DialogUserPolicyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.Button refuse;
    @NonNull
    public final android.widget.Button agree;

    /**
     * The arguments arrive in the order the subclass resolved them: content, refuse, then agree.
     */
    protected DialogUserPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView content,
        android.widget.Button refuse,
        android.widget.Button agree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.refuse = refuse;
        this.agree = agree;
    }
    @NonNull
    public static DialogUserPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the dialog view is
        // returned without a parent.
        return ViewDataBinding.<DialogUserPolicyBinding>inflateInternal(inflater, R.layout.dialog_user_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUserPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static DialogUserPolicyBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return (DialogUserPolicyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_policy);
    }
}
