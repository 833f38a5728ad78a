/*
 * Holds the SwipeRefreshLayout and ByRecyclerView of the order record layout plus an
 * OrderTabViewModel. The binding is built either by inflating fragment_order_record or by
 * attaching to an existing view of it. The constructor only stores the views the subclass passes
 * in. getViewModel returns the stored model, and setViewModel is left abstract.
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
import com.drararo.ui.vm.OrderTabViewModel;

public abstract class FragmentOrderRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final me.jingbin.library.ByRecyclerView recyclerView;
    /**
     * Set only through the subclass's setViewModel; it is null until then.
     */
    @Bindable
    protected OrderTabViewModel mViewModel;

    protected FragmentOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        me.jingbin.library.ByRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable OrderTabViewModel viewModel);
    @Nullable
    public OrderTabViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOrderRecordBinding>inflateInternal(inflater, R.layout.fragment_order_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching, which leaves the caller to
        // add the root view.
        return inflate(inflater, null, false);
    }
    public static FragmentOrderRecordBinding bind(@NonNull View view) {
        // Wraps an existing fragment_order_record view; the cast assumes it was inflated from that
        // layout.
        return (FragmentOrderRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_record);
    }
}
