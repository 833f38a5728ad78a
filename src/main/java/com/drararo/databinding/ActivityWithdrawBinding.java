/*
 * Abstract binding for the withdraw layout that exposes a GridView, the withdrawFee,
 * withdrawAccount and withdrawAmount TextViews and the withdrawBtn LinearLayout, plus a
 * WithdrawViewModel reference. The constructor only stores the views that a subclass resolved from
 * the inflated tree, and setViewModel is left to that subclass. inflate and bind resolve
 * R.layout.activity_withdraw through ViewDataBinding with the default component. They return the
 * result typed as this class.
 */
package com.drararo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.R;
import com.drararo.ui.vm.WithdrawViewModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final GridView grid;
    @NonNull
    public final TextView withdrawFee;
    @NonNull
    public final TextView withdrawAccount;
    @NonNull
    public final TextView withdrawAmount;
    @NonNull
    public final LinearLayout withdrawBtn;
    @Bindable
    protected WithdrawViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass tracks; the views must come in the declared order.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GridView grid, TextView withdrawFee, TextView withdrawAccount, TextView withdrawAmount, LinearLayout withdrawBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
        this.withdrawFee = withdrawFee;
        this.withdrawAccount = withdrawAccount;
        this.withdrawAmount = withdrawAmount;
        this.withdrawBtn = withdrawBtn;
    }
    /**
     * Abstract, so every concrete binding for this layout decides how a new view model reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
    @Nullable
    public WithdrawViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        // Looks up the binding for an already inflated view of this layout, using the default
        // component.
        return (ActivityWithdrawBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_withdraw);
    }
}
