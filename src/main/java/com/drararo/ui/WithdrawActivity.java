/*
 * Shows withdrawal options in a grid backed by WithdrawOptionAdapter. A tap marks an option as
 * selected, and the button hands the selected option to the view model. The view model also
 * receives the binding and the adapter, and it reloads through request on every resume.
 */
package com.drararo.ui;

import com.drararo.data.model.WithdrawOption;
import com.drararo.databinding.ActivityWithdrawBinding;
import com.drararo.ui.vm.WithdrawViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import unnamed.WithdrawOptionAdapter;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding, WithdrawViewModel> {

    private WithdrawOptionAdapter adapter;


    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        adapter = new WithdrawOptionAdapter(this);
        binding.grid.setAdapter(adapter);
        // The tapped grid position is used directly as the adapter's selected index.
        binding.grid.setOnItemClickListener((parent, view, position, id) -> adapter.setSelectedIndex(position));
        binding.withdrawBtn.setOnClickListener(v -> {
            WithdrawOption option = adapter.getSelectedItem();
            viewModel.handleWithdraw(option);
        });
        viewModel.setBindingView(binding);
        viewModel.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the options when the user comes back from another
        // screen.
        viewModel.request();
    }

}
