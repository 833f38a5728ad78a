/*
 * Lists the products of one category in a paged list with pull-to-refresh. initParam reads the
 * Category from the arguments, and initData passes it to CategoryTabModel before the first load.
 * onViewCreated gives the view model the adapter and refresh layout, so the view model fills the
 * list and controls the spinner. Tapping a row opens its item through GoShopManager.
 */
package com.drararo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararo.R;
import com.drararo.data.model.Category;
import com.drararo.data.model.Item;
import com.drararo.databinding.FragmentHomeCategoryBinding;
import com.drararo.manager.GoShopManager;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.drararo.ui.vm.CategoryTabModel;
import com.qualarix.mvvmx.base.BaseFragment;

import unnamed.ListItem;

public class CategoryFragment extends BaseFragment<FragmentHomeCategoryBinding, CategoryTabModel> {

    private Category category;
    private RecyclerViewAdapter recyclerViewAdapter;

    @Override
    public void initData() {
        // The category set in initParam is used here; with no arguments it stays null and is
        // passed on as null.
        viewModel.setCategory(category);
        // request(true) is used for the first load and for pull-to-refresh; request(false) is used
        // for load-more.
        viewModel.request(true);
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            category = (Category) getArguments().getSerializable("category");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerViewAdapter = new RecyclerViewAdapter();
        viewModel.setAdapter(recyclerViewAdapter);
        viewModel.setSwipeRefreshLayout(binding.swipeRefresh);
        binding.recyclerView.setAdapter(recyclerViewAdapter);
        // Rows without an item are ignored; the fragment itself is passed to goShop as the loading
        // action.
        binding.recyclerView.setOnItemClickListener((itemView, position) -> {
            ListItem listItem = recyclerViewAdapter.getItemData(position);
            Item item = listItem.item;
            if (item != null) {
                GoShopManager.INSTANCE.goShop(getActivity(), CategoryFragment.this, item.sourceIID, item.sourceType);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 加载更多
        binding.recyclerView.setOnLoadMoreListener(() -> {
            viewModel.request(false);
        });
        // While a load-more is running the refresh is refused and the spinner is stopped, so two
        // requests never run at once from these listeners.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            if (!binding.recyclerView.isLoadingMore()) {
                viewModel.request(true);
            } else {
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_category;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
