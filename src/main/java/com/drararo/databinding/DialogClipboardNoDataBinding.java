/*
 * Declares the binding for the dialog_clipboard_no_data layout. It exposes an image, a text view
 * and an action button as final fields and has no view model variable. The inflate and bind
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads inflate or bind the layout through ViewDataBinding and
 * return the concrete binding.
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

public abstract class DialogClipboardNoDataBinding extends ViewDataBinding {
    /**
     * The three view fields are final and set once from the subclass's bindings array; callers
     * configure them directly.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.Button actionButton;

    /**
     * The parameter order decides which bindings slot each field gets, so the subclass must pass
     * views in this order.
     */
    protected DialogClipboardNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView, android.widget.TextView textView,
        android.widget.Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.actionButton = actionButton;
    }
    @NonNull
    public static DialogClipboardNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogClipboardNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogClipboardNoDataBinding>inflateInternal(inflater, R.layout.dialog_clipboard_no_data, root, attachToRoot, component);
    }
    @NonNull
    public static DialogClipboardNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogClipboardNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, returning a detached root view.
        return ViewDataBinding.<DialogClipboardNoDataBinding>inflateInternal(inflater, R.layout.dialog_clipboard_no_data, null, false, component);
    }
    /**
     * Binds an existing view with the default component.
     */
    public static DialogClipboardNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogClipboardNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogClipboardNoDataBinding) ViewDataBinding.bind(component, view, R.layout.dialog_clipboard_no_data);
    }
}
