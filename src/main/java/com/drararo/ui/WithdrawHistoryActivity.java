/*
 * Lists withdrawal history in a RecyclerView with pull-to-refresh and load-more paging, both
 * routed through viewModel.request. The call passes true for the first load and for refreshes, and
 * false when the list asks for more.
 */
package com.drararo.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararo.databinding.ActivityWithdrawHistoryBinding;
import com.drararo.ui.adapter.RecyclerViewAdapter;
import com.drararo.ui.vm.WithdrawHistoryViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import unnamed.StatusBarUtils;

public class WithdrawHistoryActivity extends BaseActivity<ActivityWithdrawHistoryBinding, WithdrawHistoryViewModel> {
    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        StatusBarUtils.showTransparentStatusBar(this, true);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter();
        // The binding and the adapter are handed over before the first request at the end of this
        // method.
        viewModel.setBinding(binding);
        viewModel.setAdapter(adapter);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setOnLoadMoreListener(() -> viewModel.request(false));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull during a load-more is refused and its spinner stopped at once, so a refresh
            // does not start while more rows are loading.
            if (!binding.recyclerView.isLoadingMore()) {
                viewModel.request(true);
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        viewModel.request(true);
    }


}
