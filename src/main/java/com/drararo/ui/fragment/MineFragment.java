/*
 * Builds the account page. It wires the boxes and buttons to the order, withdraw and setting
 * screens and fills an ad list whose taps open each ad's link. It then starts the view model's
 * data and ad requests and fills the avatar and name from the stored user. The view model is
 * handed the binding before any request is made.
 */
package com.drararo.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.drararo.R;
import com.drararo.data.model.Ad;
import com.drararo.data.model.UserInfo;
import com.drararo.databinding.FragmentMineBinding;
import com.drararo.manager.LinkManager;
import com.drararo.ui.OrderActivity;
import com.drararo.ui.SettingActivity;
import com.drararo.ui.WithdrawActivity;
import com.drararo.ui.vm.MineViewModel;
import com.qualarix.mvvmx.base.BaseFragment;

import unnamed.AdAdapter;
import unnamed.AppPreferences;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Reads the user saved in AppPreferences; avatar and name are set only when the nickname is
     * non-empty, otherwise the layout keeps its defaults.
     */
    private void initUserInfo() {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            // CircleCrop, set as the default request option, crops the loaded avatar into a
            // circle.
            Glide.with(binding.avatar)
                    .setDefaultRequestOptions(new RequestOptions().transform(new CircleCrop()))
                    .load(userInfo.avatar)
                    .into(binding.avatar);
            binding.username.setText(userInfo.nickname);
        }
    }

    @Override
    public void initData() {
        viewModel.setFragmentMineBinding(binding);

        binding.myOrder.setOnClickListener(v -> startActivity(OrderActivity.class));

        AdAdapter adAdapter = new AdAdapter(getActivity());
        binding.ads.setAdapter(adAdapter);
        binding.ads.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked Ad comes from the list's own adapter, so this cast holds only while ads
            // is backed by an AdAdapter.
            Ad ad = ((AdAdapter) parent.getAdapter()).getItem(position);
            LinkManager.INSTANCE.toLink(ad.image.linkURL);
        });

        binding.inAccountBox.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Opens orders on tab index 1, while the other order entries pass no bundle.
            bundle.putInt("target_tab_index", 1);
            startActivity(OrderActivity.class, bundle);
        });

        binding.accumulatedIncomeBox.setOnClickListener(v -> startActivity(OrderActivity.class));

        binding.withdraw.setOnClickListener(v -> startActivity(WithdrawActivity.class));

        binding.setting.setOnClickListener(view -> startActivity(SettingActivity.class));

        viewModel.request();
        viewModel.requestAds();
        initUserInfo();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
