/*
 * Declares the binding for the dialog_clipboard_has_data layout. It exposes seven views (buy
 * button, close button, description, content layout, image, price and title) as final fields for
 * callers to fill and wire themselves. It has no view model variable. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which go through ViewDataBinding.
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

public abstract class DialogClipboardHasDataBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the subclass's bindings array.
     */
    @NonNull
    public final android.widget.Button buyButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The parameter order fixes which bindings slot each field receives; the subclass must pass
     * the views in this same order.
     */
    protected DialogClipboardHasDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button buyButton, android.widget.ImageView closeButton,
        android.widget.TextView descriptionText, android.widget.LinearLayout contentLayout,
        android.widget.ImageView imageView, android.widget.TextView priceText,
        android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.priceText = priceText;
        this.titleText = titleText;
    }
    @NonNull
    public static DialogClipboardHasDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogClipboardHasDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogClipboardHasDataBinding>inflateInternal(inflater, R.layout.dialog_clipboard_has_data, root, attachToRoot, component);
    }
    @NonNull
    public static DialogClipboardHasDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogClipboardHasDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, which suits content that is handed to a dialog
        // afterwards.
        return ViewDataBinding.<DialogClipboardHasDataBinding>inflateInternal(inflater, R.layout.dialog_clipboard_has_data, null, false, component);
    }
    public static DialogClipboardHasDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogClipboardHasDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogClipboardHasDataBinding) ViewDataBinding.bind(component, view, R.layout.dialog_clipboard_has_data);
    }
}
