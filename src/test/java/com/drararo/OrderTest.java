/*
 * Drives the order screen against the test store. It counts the rows of whichever list is
 * currently shown and switches status tabs by their labels. It scrolls to the end to trigger
 * paging, and it recreates the screen or empties the store to check kept state and failed
 * refreshes. shownList, rows and scrollToEnd are shared helpers; rows reads only the first adapter
 * of the list's ConcatAdapter, so rows added by later adapters are not counted.
 */
package com.drararo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.ui.OrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import me.jingbin.library.ByRecyclerView;

public class OrderTest extends AppTestBase {

    /**
     * Depth-first search that returns the first ByRecyclerView that is shown, or null. Lists that
     * are not shown are skipped, so when the tree holds several lists the visible one is picked.
     */
    static ByRecyclerView shownList(View root) {
        if (root instanceof ByRecyclerView && root.isShown()) return (ByRecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ByRecyclerView found = shownList(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static int rows(Activity activity) {
        ByRecyclerView list = shownList(activity.getWindow().getDecorView());
        // Returns -1 while no list is shown, which keeps a wait on an exact count false instead of
        // throwing. The cast requires the adapter to be a ConcatAdapter whose first part holds the
        // data rows.
        return list == null ? -1 : ((ConcatAdapter) list.getAdapter()).getAdapters().get(0).getItemCount();
    }

    static void scrollToEnd(Activity activity) {
        ByRecyclerView list = shownList(activity.getWindow().getDecorView());
        // Going to the top first makes each call scroll the whole way down, even when an earlier
        // call already left the list at its end.
        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Uses the whole ConcatAdapter's count, so the index covers the rows of all concatenated
        // adapters, not only the data rows.
        int end = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(end);
        // Waits until the last row is laid out and no load-more is running, so the caller sees the
        // list after any page triggered by reaching the end has arrived.
        waitUntil(() -> list.findViewHolderForAdapterPosition(end) != null && !list.isLoadingMore());
    }

    // The order screen's tabs list all, pending and received orders of the user, newest first.
    @Test
    public void tabsListOrdersByStatus() {
        login("wx-alice");
        Activity orders = start(OrderActivity.class);
        // The all tab's first page shows 15 of this user's orders, newest first.
        waitUntil(() -> rows(orders) == 15 && texts(orders).contains("抖音\n待到账\n自热火锅4盒装\n返现￥1.80\n"));
        MineTest.tap(orders, "已到账");
        waitUntil(() -> rows(orders) == 10 && texts(orders).contains("拼多多\n已到账\n螺蛳粉3袋装\n返现￥1.05\n"));
        MineTest.tap(orders, "待到账");
        waitUntil(() -> rows(orders) == 7);
    }

    // Load-more follows the cursor to the end, then says "no more"; an empty tab shows its empty text.
    @Test
    public void pagesToTheEndThenNoMoreAndEmptyTab() {
        login("wx-alice");
        Activity orders = start(OrderActivity.class);
        waitUntil(() -> rows(orders) == 15);
        scrollToEnd(orders);
        // The user has 17 orders in all, so reaching the end once appends the last two.
        waitUntil(() -> rows(orders) == 17);
        scrollToEnd(orders);
        // Reaching the end again only produces the no-more toast; the count staying at 17 shows
        // that no page was appended twice.
        waitUntil(() -> toast().equals("没有更多了"));
        assertEquals(17, rows(orders));
        // Removes every order with reward status 2, the ones the received tab lists, so switching
        // to that tab loads an empty list.
        store.orders.removeIf(o -> o.rewardStatus == 2);
        MineTest.tap(orders, "已到账");
        waitUntil(() -> texts(orders).contains("该分类下还没有订单哦"));
    }

    // A tab recreated with its screen keeps its status; a failed pull to refresh stops the spinner.
    @Test
    public void recreatedTabKeepsStatusAndFailedRefreshStops() throws Exception {
        login("wx-alice");
        // Built with a controller instead of start, so the same screen can be recreated
        // afterwards.
        ActivityController<OrderActivity> c = Robolectric.buildActivity(OrderActivity.class).setup();
        MineTest.tap(c.get(), "已到账");
        waitUntil(() -> rows(c.get()) == 10);
        c.recreate();
        waitUntil(() -> rows(c.get()) == 10);
        // Nulling the store's order list makes the next refresh fail; only the spinner stopping is
        // checked.
        store.orders = null;
        SwipeRefreshLayout layout = pullToRefresh(shownList(c.get().getWindow().getDecorView()));
        waitUntil(() -> !layout.isRefreshing());
    }
}
