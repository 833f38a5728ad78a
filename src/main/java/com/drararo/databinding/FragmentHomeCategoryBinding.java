/*
 * Holds the swipe-to-refresh container and the ByRecyclerView of the home category layout together
 * with a CategoryTabModel. Static factories either inflate fragment_home_category or attach to a
 * view already built from it. Subclasses fill the view fields through the constructor and decide
 * what setViewModel does, while getViewModel returns the stored field. Both inflate overloads use
 * the default binding component; the shorter one inflates with no parent and does not attach.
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
import com.drararo.ui.vm.CategoryTabModel;

public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final me.jingbin.library.ByRecyclerView recyclerView;
    @Bindable
    protected CategoryTabModel mViewModel;

    protected FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
        me.jingbin.library.ByRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable CategoryTabModel viewModel);
    @Nullable
    public CategoryTabModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Attaches to an existing view from fragment_home_category instead of inflating a new one; the
     * cast assumes the view came from that layout.
     */
    public static FragmentHomeCategoryBinding bind(@NonNull View view) {
        return (FragmentHomeCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_category);
    }
}
