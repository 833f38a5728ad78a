/*
 * Hosts three fragments behind a bottom tab strip and maps tab selection and the back button onto
 * them. initData builds the fragment list first and then the strip, whose selection listener and
 * back callback share mFragments and currentIndex. Back on any other tab returns to the first tab.
 * On the first tab it shows a hint, and a second press that counts as a double click exits the
 * app. onCreate finishes at once when launched with a URI of one particular scheme, and runs an
 * upgrade check only when there is no URI.
 */
package com.drararo.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.drararo.R;
import com.drararo.databinding.ActivityTabBarBinding;
import com.drararo.manager.UpgradeManager;
import com.drararo.ui.fragment.CouponFragment;
import com.drararo.ui.fragment.HomeFragment;
import com.drararo.ui.fragment.MineFragment;
import com.drararo.ui.vm.TabBarViewModel;
import com.qualarix.mvvmx.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import unnamed.AppManager;
import unnamed.ClickGuard;
import unnamed.FragmentUtils;
import unnamed.ToastUtils;

public class TabBarActivity extends BaseActivity<ActivityTabBarBinding, TabBarViewModel> {

    /**
     * Index of the selected tab, from 0 to 2. The selection listener keeps it current and the back
     * handler reads it.
     */
    private int currentIndex = 0;
    /**
     * Fragments in tab order, so each position must match the item added at the same index in
     * initNavigation.
     */
    private List<Fragment> mFragments;


    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // initFragment must come first because the selection listener created in initNavigation
        // indexes into mFragments.
        initFragment();
        initNavigation();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new CouponFragment());
        mFragments.add(new MineFragment());
        // Index 0 shows the home fragment at start, matching the initial currentIndex.
        FragmentUtils.commitAllowingStateLoss(this, mFragments, 0, R.id.frameLayout);
    }

    private void initNavigation() {

        // The order of the addItem calls sets the indexes 0, 1 and 2 that onSelected later
        // receives.
        final NavigationController tabStrip = binding.bottomNavigationView.custom()
                .addItem(newItem(R.mipmap.ic_tab_home_not_checked,
                        R.mipmap.ic_tab_home_checked,
                        "\u9996\u9875"))
                .addItem(newItem(R.mipmap.ic_tab_coupon_not_checked,
                        R.mipmap.ic_tab_coupon_checked,
                        "\u627e\u4f18\u60e0"))
                .addItem(newItem(R.mipmap.ic_tab_mine_not_checked,
                        R.mipmap.ic_tab_mine_checked,
                        "\u6211\u7684"))
                .build();

        tabStrip.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                currentIndex = index;
                FragmentUtils.commitAllowingStateLoss(TabBarActivity.this, mFragments, index, R.id.frameLayout);
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (currentIndex != 0) {
                    // For example, back on tab 2 selects tab 0, which fires onSelected and resets
                    // currentIndex to 0.
                    tabStrip.setSelect(0);
                } else {
                    // A press the guard does not report as a double click only shows the exit
                    // hint. One it does report force-exits the app.
                    if (!ClickGuard.isOnDoubleClick()) {
                        ToastUtils.showLong(R.string.exit_once_again);
                    } else {
                        AppManager.getAppManager().forceExit();
                    }
                }
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String scheme = Uri.parse(uri.toString()).getScheme();
                if (scheme != null) {
                    // A launch with exactly this scheme finishes the activity right after it is
                    // created.
                    if(TextUtils.equals(scheme,"tbopen34613826")) {
                        finish();
                    }
                }
            } else {
                // The upgrade check runs only for launches without a data URI. A null intent skips
                // both branches.
                UpgradeManager.INSTANCE.check(this, false);
            }
        }
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView view = new NormalItemView(this);
        // The unchecked icon goes first and the checked icon second, matching the order of
        // newItem's parameters.
        view.initialize(drawable, checkedDrawable, text);
        view.setTextDefaultColor(Color.BLACK);
        view.setTextCheckedColor(getResources().getColor(R.color.color_bottom_tab_selected));
        return view;
    }
}
