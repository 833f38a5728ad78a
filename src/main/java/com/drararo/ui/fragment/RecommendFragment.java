/*
 * Shows a paged list for one category that mixes products and ads. initParam reads the category
 * from the arguments, and initData hands it to the view model and refreshes. onViewCreated
 * connects the adapter, refresh layout, load-more and item clicks. A tapped product opens its shop
 * through GoShopManager, and a tapped ad opens its link.
 */
package com.drararo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararo.R;
import com.drararo.data.model.Ad;
import com.drararo.data.model.Category;
import com.drararo.data.model.Item;
import com.drararo.databinding.FragmentRecommendBinding;
import com.drararo.manager.GoShopManager;
import com.drararo.manager.LinkManager;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.drararo.ui.vm.RecommendTabModel;
import com.qualarix.mvvmx.base.BaseFragment;

import unnamed.ListItem;

/**
 * 推荐
 */
public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, RecommendTabModel> {

    private Category category;
    private RecyclerViewAdapter recyclerViewAdapter;

    @Override
    public void initData() {
        viewModel.setCategory(category);
        viewModel.refresh();
    }

    @Override
    public int initContentView(LayoutInflater inflater,
                               @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initParam() {
        // Without arguments, category stays null, and that null is what the view model receives.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.category = (Category) bundle.getSerializable("category");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerViewAdapter = new RecyclerViewAdapter();
        viewModel.setAdapter(recyclerViewAdapter);
        viewModel.setSwipeRefreshLayout(binding.swipeRefreshLayout);
        binding.recyclerView.setAdapter(recyclerViewAdapter);
        binding.recyclerView.setOnItemClickListener((itemView, position) -> {
            // A ListItem carries an item or an ad; the item wins when both are set, and a row with
            // neither does nothing.
            ListItem listItem = recyclerViewAdapter.getItemData(position);
            Item item = listItem.item;
            if (item != null) {
                GoShopManager.INSTANCE.goShop(getActivity(), this, item.sourceIID, item.sourceType);
            } else {
                Ad ad = listItem.ad;
                if (ad != null) {
                    // Ad links go through LinkManager, the same path the account page uses for its
                    // ads.
                    LinkManager.INSTANCE.toLink(ad.image.linkURL);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Paging calls loadMore, an entry point on the view model separate from refresh.
        binding.recyclerView.setOnLoadMoreListener(() -> viewModel.loadMore());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh is refused while a page load is running, and the spinner is reset so it does
            // not stay visible.
            if (!binding.recyclerView.isLoadingMore()) {
                viewModel.refresh();
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
