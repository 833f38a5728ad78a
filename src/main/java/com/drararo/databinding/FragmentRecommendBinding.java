/*
 * Holds the SwipeRefreshLayout and ByRecyclerView of the recommend layout together with a
 * RecommendTabModel. Static factories inflate fragment_recommend or bind to an existing view of it
 * with the default binding component. The subclass supplies the views through the constructor and
 * implements setViewModel. getViewModel returns the last stored model, which may be null.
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
import com.drararo.ui.vm.RecommendTabModel;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final me.jingbin.library.ByRecyclerView recyclerView;
    @Bindable
    protected RecommendTabModel mViewModel;

    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        me.jingbin.library.ByRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable RecommendTabModel viewModel);
    @Nullable
    public RecommendTabModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return inflate(inflater, null, false);
    }
    public static FragmentRecommendBinding bind(@NonNull View view) {
        // Attaches to an already inflated fragment_recommend view; the cast assumes the view came
        // from that layout.
        return (FragmentRecommendBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend);
    }
}
