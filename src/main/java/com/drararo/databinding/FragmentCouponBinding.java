/*
 * Abstract binding for the coupon fragment layout that exposes an AppBarLayout, a
 * CollapsingToolbarLayout and a Toolbar, a SwipeRefreshLayout and a ByRecyclerView, together with
 * a CouponViewModel reference. The views arrive through the protected constructor from the
 * generated subclass, which also implements the abstract setViewModel. Both inflate overloads and
 * bind go through ViewDataBinding with R.layout.fragment_coupon and the default
 * DataBindingComponent.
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
import com.drararo.ui.vm.CouponViewModel;

public abstract class FragmentCouponBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final me.jingbin.library.ByRecyclerView recyclerView;
    @Bindable
    protected CouponViewModel mViewModel;

    /**
     * The views must be passed in the declared order; the subclass supplies them from the slots
     * mapBindings filled.
     */
    protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
        androidx.appcompat.widget.Toolbar toolbar,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
        me.jingbin.library.ByRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass shown with this layout only stores the value.
     */
    public abstract void setViewModel(@Nullable CouponViewModel viewModel);
    @Nullable
    public CouponViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, so the root element's layout params
        // are not measured against any container.
        return inflate(inflater, null, false);
    }
    public static FragmentCouponBinding bind(@NonNull View view) {
        // Returns the binding for a view that was already inflated from this layout.
        return (FragmentCouponBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coupon);
    }
}
