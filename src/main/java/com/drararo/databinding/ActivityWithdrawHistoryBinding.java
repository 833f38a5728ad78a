/*
 * Declares the binding for the activity_withdraw_history layout. It exposes the ByRecyclerView and
 * the SwipeRefreshLayout as final fields and holds a WithdrawHistoryViewModel that subclasses set
 * through setViewModel. The overloads of inflate and bind that take no component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding to inflate or bind the layout and return the concrete binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.R;
import com.drararo.ui.vm.WithdrawHistoryViewModel;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityWithdrawHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ByRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Written only by the subclass's setViewModel. getViewModel returns null until it is set.
     */
    @Bindable
    protected WithdrawHistoryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * come from the subclass's bindings array.
     */
    protected ActivityWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ByRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable WithdrawHistoryViewModel viewModel);
    @Nullable
    public WithdrawHistoryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_withdraw_history fixes which layout is inflated; the result is typed
        // as this class.
        return ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root view
        // is detached.
        return ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, R.layout.activity_withdraw_history, null, false, component);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static ActivityWithdrawHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root of activity_withdraw_history; the library's result is cast
        // to this type.
        return (ActivityWithdrawHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_withdraw_history);
    }
}
