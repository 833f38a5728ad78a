package com.drararo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.drararo.ui.OrderActivity;
import com.drararo.ui.QAActivity;
import com.drararo.ui.SettingActivity;
import com.drararo.ui.TabBarActivity;
import com.drararo.ui.WithdrawActivity;

import org.junit.Test;

import unnamed.AppPreferences;

public class MineTest extends AppTestBase {

    /** The first shown view under root whose text is text. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown text as a user would: its nearest clickable view, or its cell in a list. */
    static void tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        } else {
            v.performClick();
        }
        waitUntil(() -> true);
    }

    static TabBarActivity mineTab() {
        TabBarActivity tabs = start(TabBarActivity.class);
        waitUntil(() -> AppPreferences.getInstance().getUserInfo().nickname != null);
        tap(tabs, "我的");
        waitUntil(() -> texts(tabs).contains("邀请好友"));
        return tabs;
    }

    // Job 11: the mine tab shows the user, the backend's three amounts and the user_center ads; its entries open their screens.
    @Test
    public void mineTabShowsUserAmountsAdsAndEntries() {
        login("wx-alice");
        TabBarActivity tabs = mineTab();
        String shown = texts(tabs);
        assertTrue(shown, shown.contains("小爱\n￥21.37\n累计收益\n￥11.37\n可提现\n提现\n￥23.99\n待到账\n"));
        assertTrue(shown, shown.contains("新手教程\n邀请好友\n"));
        tap(tabs, "我的订单");
        assertEquals(OrderActivity.class, startNext().getClass());
        tap(tabs, "提现");
        assertEquals(WithdrawActivity.class, startNext().getClass());
        tap(tabs, "设置");
        assertEquals(SettingActivity.class, startNext().getClass());
        tap(tabs, "常见问题");
        assertEquals(QAActivity.class, startNext().getClass());
    }
}
