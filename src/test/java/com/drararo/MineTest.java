/*
 * Covers the mine tab of the tab bar. After login, the test waits for the user info to load,
 * switches to that tab and checks the shown nickname, amounts and ad texts. It then taps each
 * entry and checks the screen that entry starts. tap is shared with other tests: it climbs from
 * the view holding the text to something clickable, or to a list row.
 */
package com.drararo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.drararo.ui.OrderActivity;
import com.drararo.ui.QAActivity;
import com.drararo.ui.SettingActivity;
import com.drararo.ui.TabBarActivity;
import com.drararo.ui.WithdrawActivity;

import org.junit.Test;

import unnamed.AppPreferences;

public class MineTest extends AppTestBase {

    static void tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            // The item id passed is always 0, so a listener that reads the id sees 0 for every
            // row.
            list.performItemClick(v, list.getPositionForView(v), 0);
        } else {
            v.performClick();
        }
        waitUntil(() -> true);
    }

    // The mine tab shows the user, the backend's amounts and user_center ads; its entries open their screens (pending: that tab).
    @Test
    public void mineTabShowsUserAmountsAdsAndEntries() {
        login("wx-alice");
        TabBarActivity tabs = start(TabBarActivity.class);
        // Waits for the user info sync first, because the tab's texts are checked against the
        // loaded nickname.
        waitUntil(() -> AppPreferences.getInstance().getUserInfo().nickname != null);
        tap(tabs, "我的");
        // Each expected text is followed by a newline, so the nickname, amounts and labels must
        // appear in exactly this order.
        waitUntil(() -> texts(tabs).contains("小爱\n￥21.37\n累计收益\n￥11.37\n可提现\n提现\n￥23.99\n待到账\n")
                && texts(tabs).contains("新手教程\n邀请好友\n"));
        tap(tabs, "我的订单");
        assertEquals(OrderActivity.class, startNext().getClass());
        tap(tabs, "待到账");
        Activity pending = startNext();
        // Reuses OrderTest.rows: the pending entry opens an order list that holds seven rows for
        // this user, the same count as the order screen's pending tab.
        waitUntil(() -> OrderTest.rows(pending) == 7);
        tap(tabs, "提现");
        assertEquals(WithdrawActivity.class, startNext().getClass());
        tap(tabs, "设置");
        assertEquals(SettingActivity.class, startNext().getClass());
        tap(tabs, "常见问题");
        assertEquals(QAActivity.class, startNext().getClass());
    }
}
