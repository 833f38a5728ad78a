/*
 * Builds the home screen's category tabs once the categories arrive. initData asks HomeViewModel
 * for the categories, and each categoriesEvent emission runs initComponents. That method builds a
 * CategoryAdapter for the ViewPager, links it to the TabLayout with a TabLayoutMediator, and keeps
 * the selected tab's text bold and larger. onDestroyView detaches the mediator and clears the
 * pager adapter.
 */
package com.drararo.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.drararo.R;
import com.drararo.data.model.Categories;
import com.drararo.databinding.FragmentHomeBinding;
import com.drararo.ui.WebViewActivity;
import com.drararo.ui.adapter.CategoryAdapter;
import com.drararo.ui.vm.HomeViewModel;
import com.qualarix.mvvmx.base.BaseFragment;

import unnamed.ViewPagerUtils;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    private CategoryAdapter adapter;

    private TabLayoutMediator tabLayoutMediator;

    /**
     * Every TextView child of the tab view is restyled: 15sp bold when selected, 14sp regular
     * otherwise. A null tab is ignored.
     */
    private void handlerTabLayoutTextStyle(TabLayout.Tab tab, boolean selected) {
        int textSize;
        Typeface typeface;
        if (tab != null) {
            ViewGroup view = tab.view;
            int tabChildCount = view.getChildCount();
            for (int k = 0; k < tabChildCount; k++) {
                View tabViewChild = view.getChildAt(k);
                if (tabViewChild instanceof TextView) {
                    if (selected) {
                        textSize = 15;
                        typeface = Typeface.DEFAULT_BOLD;
                    } else {
                        textSize = 14;
                        typeface = Typeface.DEFAULT;
                    }
                    ((TextView) tabViewChild).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }

    /**
     * The adapter uses the child fragment manager and the view's lifecycle, so its pages are tied
     * to this fragment's view.
     */
    private void initComponents(Categories categories) {
        FragmentManager fragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();

        adapter = new CategoryAdapter(fragmentManager, lifecycle, categories);

        ViewPagerUtils.reduceDragSensitivity(binding.pager);

        binding.pager.setAdapter(adapter);

        // Two pages on each side of the current one are kept created off screen.
        binding.pager.setOffscreenPageLimit(2);

        // The selection listener is added only after attach, so the first tab gets its selected
        // style here when the mediator configures it.
        tabLayoutMediator = new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> {
            tab.setText(adapter.getTitle(position));
            if (position == 0) {
                handlerTabLayoutTextStyle(tab, true);
            }
        });

        tabLayoutMediator.attach();

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                handlerTabLayoutTextStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                handlerTabLayoutTextStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.saveMoneyEntry.setOnClickListener(v -> {
            toWebView();
        });
    }

    private void toWebView() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.shop.example/screen/save-money-course/index.html");
        startActivity(WebViewActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestCategories();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 获取类目返回
        viewModel.categoriesEvent.observe(HomeFragment.this, this::initComponents);
    }

    @Override
    public void onDestroyView() {
        // The mediator is detached and the adapter cleared so the pager and tabs drop the
        // CategoryAdapter built on this view's lifecycle.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
        binding.pager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
