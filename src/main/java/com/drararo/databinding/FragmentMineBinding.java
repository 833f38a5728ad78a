/*
 * Exposes the eleven id-carrying views of the fragment_mine layout as public fields and holds a
 * MineViewModel. A subclass passes the views to the constructor in one fixed order and implements
 * setViewModel, while getViewModel returns the stored model. Static inflate and bind methods
 * create the binding from fragment_mine using the default binding component. The shorter inflate
 * overload inflates with no parent and does not attach.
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
import com.drararo.ui.vm.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView username;
    @NonNull
    public final android.widget.LinearLayout accumulatedIncomeBox;
    @NonNull
    public final android.widget.TextView accumulatedIncome;
    @NonNull
    public final android.widget.TextView mayWithdraw;
    @NonNull
    public final android.widget.TextView withdraw;
    @NonNull
    public final android.widget.LinearLayout inAccountBox;
    @NonNull
    public final android.widget.TextView inAccount;
    @NonNull
    public final com.drararo.ui.custom.SettingItem myOrder;
    @NonNull
    public final com.drararo.ui.custom.SettingItem setting;
    @NonNull
    public final com.drararo.ui.custom.GridViewInScrollView ads;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass casts its bindings array
     * entries. Otherwise a cast fails, or views land in the wrong fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView avatar,
        android.widget.TextView username,
        android.widget.LinearLayout accumulatedIncomeBox,
        android.widget.TextView accumulatedIncome,
        android.widget.TextView mayWithdraw,
        android.widget.TextView withdraw,
        android.widget.LinearLayout inAccountBox,
        android.widget.TextView inAccount,
        com.drararo.ui.custom.SettingItem myOrder,
        com.drararo.ui.custom.SettingItem setting,
        com.drararo.ui.custom.GridViewInScrollView ads) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.username = username;
        this.accumulatedIncomeBox = accumulatedIncomeBox;
        this.accumulatedIncome = accumulatedIncome;
        this.mayWithdraw = mayWithdraw;
        this.withdraw = withdraw;
        this.inAccountBox = inAccountBox;
        this.inAccount = inAccount;
        this.myOrder = myOrder;
        this.setting = setting;
        this.ads = ads;
    }
    public abstract void setViewModel(@Nullable MineViewModel viewModel);
    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Reuses an already-inflated fragment_mine view; the cast assumes the view came from that
     * layout.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return (FragmentMineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
    }
}
