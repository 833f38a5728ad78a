/*
 * Abstract binding for the web view layout that holds its ProgressBar, title TextView and WebView
 * as final fields, together with the WebViewViewModel reference. The generated subclass resolves
 * these views, passes them to the protected constructor and implements setViewModel. inflate and
 * bind both use R.layout.activity_webview and the default binding component, through
 * ViewDataBinding.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;
import com.drararo.ui.vm.WebViewViewModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;
    @Bindable
    protected WebViewViewModel mViewModel;

    /**
     * The views must be passed in the declared order: progress bar, title, then web view.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, TextView titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);
    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root has no parent.
        return inflate(inflater, null, false);
    }
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return (ActivityWebviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
    }
}
