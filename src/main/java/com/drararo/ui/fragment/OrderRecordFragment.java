/*
 * Lists orders of one reward status in a paged list with pull-to-refresh. The status comes from
 * the fragment arguments and is given to the view model, which also receives the adapter and the
 * refresh layout. request(true) reloads from the start, and request(false), fired by the list's
 * load-more callback, fetches the next page.
 */
package com.drararo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararo.R;
import com.drararo.databinding.FragmentOrderRecordBinding;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.drararo.ui.vm.OrderTabViewModel;
import com.qualarix.mvvmx.base.BaseFragment;

/**
 * 订单页面
 */
public class OrderRecordFragment extends BaseFragment<FragmentOrderRecordBinding, OrderTabViewModel> {

    /**
     * 订单状态
     */
    private int rewardStatus;
    private RecyclerViewAdapter recyclerViewAdapter;

    /**
     * rewardStatus is kept in the fragment arguments, so a fragment recreated by the framework
     * through the no-argument constructor still has it.
     */
    public OrderRecordFragment(int rewardStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("rewardStatus", rewardStatus);
        setArguments(bundle);
    }

    public OrderRecordFragment() {
    }

    @Override
    public void initData() {
        // requireArguments throws if no arguments were set, as happens when only the no-argument
        // constructor ran; a bundle without the key yields 0.
        rewardStatus = requireArguments().getInt("rewardStatus");
        viewModel.setRewardStatus(rewardStatus);
        viewModel.request(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is created for each view and is shared by the list and the view model.
        recyclerViewAdapter = new RecyclerViewAdapter();
        viewModel.setAdapter(recyclerViewAdapter);
        viewModel.setSwipeRefreshLayout(binding.swipeRefreshLayout);
        binding.recyclerView.setAdapter(recyclerViewAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setOnLoadMoreListener(() -> viewModel.request(false));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull during a load-more is refused and its spinner is stopped at once, so a
            // refresh does not start while a page load is in flight.
            if (!binding.recyclerView.isLoadingMore()) {
                viewModel.request(true);
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_record;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
