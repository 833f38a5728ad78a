/*
 * Shows a list of coupon and activity ads under a collapsing toolbar. The offset listener switches
 * the toolbar between a collapsed look (title plus closed background) and an expanded look
 * (transparent, blank title). CouponViewModel loads the list on start and on pull-to-refresh,
 * filling the adapter and controlling the spinner it was given. Tapping a row opens its ad image
 * link through LinkManager.
 */
package com.drararo.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.drararo.R;
import com.drararo.databinding.FragmentCouponBinding;
import com.drararo.manager.LinkManager;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.drararo.ui.vm.CouponViewModel;
import com.qualarix.mvvmx.base.BaseFragment;

import me.jingbin.library.view.OnItemFilterClickListener;

import unnamed.ListItem;
import unnamed.StatusBarUtils;

public class CouponFragment extends BaseFragment<FragmentCouponBinding, CouponViewModel> {

    private RecyclerViewAdapter recyclerViewAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.showTransparentStatusBarPadding(getActivity(), binding.toolbar);
        binding.collapsingToolbar.setTitle("活动聚合专享");

        // scrollRange is read once, on the first callback. Example: with a range of 300 and an
        // offset of -300 the sum is 0, so the collapsed look is applied. Any other offset applies
        // the expanded look only while collapsed is true, so repeated scroll callbacks do not
        // reset the views each time.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean collapsed = true;
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbar.setTitle("活动聚合专享");
                    collapsed = true;
                    binding.toolbar.setBackgroundResource(R.drawable.coupon_background_closed);
                } else if(collapsed){
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
                    binding.collapsingToolbar.setTitle(" ");
                    collapsed = false;
                }
            }
        });

        recyclerViewAdapter = new RecyclerViewAdapter();
        viewModel.setAdapter(recyclerViewAdapter);
        viewModel.setSwipeRefreshLayout(binding.swipeRefresh);
        binding.recyclerView.setAdapter(recyclerViewAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more is turned off, so the list can only be reloaded as a whole by pull-to-refresh.
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.swipeRefresh.setOnRefreshListener(() -> viewModel.request(true));
        binding.recyclerView.setOnItemClickListener(new OnItemFilterClickListener() {
            @Override
            protected void onSingleClick(View view, int position) {
                ListItem listItem = recyclerViewAdapter.getItemData(position);
                // Every row is assumed to carry an ad with an image; the link is taken from
                // listItem.ad.image without a null check.
                LinkManager.INSTANCE.toLink(listItem.ad.image.linkURL);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initData() {
        viewModel.request(true);
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
