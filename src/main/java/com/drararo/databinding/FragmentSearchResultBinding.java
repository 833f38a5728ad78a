/*
 * Exposes the radio group, swipe-to-refresh container and ByRecyclerView of the search result
 * layout, and holds a SearchResultViewModel. A subclass supplies the three views through the
 * constructor in a fixed order and implements setViewModel, while getViewModel returns the stored
 * model. Static factories build the binding from fragment_search_result, either by inflating it or
 * by attaching to an existing view, always with the default binding component.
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
import com.drararo.ui.vm.SearchResultViewModel;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final me.jingbin.library.ByRecyclerView recyclerView;
    @Bindable
    protected SearchResultViewModel mViewModel;

    /**
     * The subclass must pass the views in this order; a mismatch with its casts fails or puts
     * views in the wrong fields.
     */
    protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RadioGroup radioGroup,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        me.jingbin.library.ByRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);
    @Nullable
    public SearchResultViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller adds the root.
        return inflate(inflater, null, false);
    }
    public static FragmentSearchResultBinding bind(@NonNull View view) {
        // Wraps an existing fragment_search_result view; the cast assumes the view came from that
        // layout.
        return (FragmentSearchResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result);
    }
}
