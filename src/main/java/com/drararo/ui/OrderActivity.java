/*
 * Order list screen with three tabs, each shown by an OrderRecordFragment built with the matching
 * index 0 to 2 and swapped into R.id.frameLayout. initParam takes the starting tab from the
 * intent, defaulting to 0. initTab adds the tabs and their listener, then initFragment builds the
 * fragments and selects the starting tab, which triggers the first showFragment.
 */
package com.drararo.ui;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.drararo.R;
import com.drararo.databinding.ActivityOrderBinding;
import com.drararo.ui.fragment.OrderRecordFragment;
import com.drararo.ui.vm.OrderViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentUtils;
import unnamed.StatusBarUtils;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderViewModel> {

    public static final String PARA_TAB_INDEX = "target_tab_index";

    private List<Fragment> mFragments;

    private int currentTabIndex;

    private void initFragment() {
        mFragments = new ArrayList<Fragment>();
        mFragments.add(new OrderRecordFragment(0));
        mFragments.add(new OrderRecordFragment(1));
        mFragments.add(new OrderRecordFragment(2));
        // TabLayout already selected tab 0 when it was added, before the listener existed, so
        // selecting tab 0 here arrives as onTabReselected; that is why reselecting also shows the
        // fragment.
        binding.tabs.selectTab(binding.tabs.getTabAt(currentTabIndex));
    }

    private void initTab() {
        String  tabStrings[] = { getString(R.string.order_tab_all), getString(R.string.order_tab_will_get),getString(R.string.order_tab_has_got) };
        for (int index = 0; index < tabStrings.length; index ++) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setTag(index).setText(tabStrings[index]);
            binding.tabs.addTab(tab);
        }
        binding.tabs.setSelected(false);
        binding.tabs.setTabRippleColor(null);

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getTag() != null) {
                    // The tag is the index set in initTab, which is also the fragment's position
                    // in mFragments.
                    currentTabIndex = (int)tab.getTag();
                    showFragment();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                showFragment();
            }
        });
    }

    @Override
    public void initData() {
        StatusBarUtils.showTransparentStatusBar(this, true);

        initTab();
        initFragment();
    }

    private void showFragment() {
        FragmentUtils.commitAllowingStateLoss(this, mFragments, currentTabIndex, R.id.frameLayout);
    }

    @Override
    public void initParam() {
        currentTabIndex =  getIntent().getIntExtra(PARA_TAB_INDEX, 0);
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
