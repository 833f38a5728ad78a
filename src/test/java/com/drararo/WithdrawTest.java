/*
 * Robolectric tests of the withdraw screen and its history, run against the backend Store. Each
 * test taps through a screen and waits for its texts or toast. Between requests it changes the
 * store's lists to steer what the next request answers.
 */
package com.drararo;

import static com.drararo.MineTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.ui.WithdrawActivity;
import com.drararo.ui.WithdrawHistoryActivity;

import org.junit.Test;

import java.util.List;

import backend.Store;

public class WithdrawTest extends AppTestBase {

    /**
     * Waits for the toast that the request produces, so the caller changes the store only after
     * that request is answered.
     */
    private void withdraw(Activity screen, String option, String toast) {
        tap(screen, option);
        tap(screen, "立即提现");
        waitUntil(() -> toast().equals(toast));
    }

    // The withdraw page shows balance, options (the chosen one orange) and Alipay account; a withdrawal is recorded and listed in the history.
    @Test
    public void withdrawIsRecordedAndListed() {
        login("wx-alice");
        Activity screen = start(WithdrawActivity.class);
        waitUntil(() -> texts(screen).contains("￥11.37\n提现金额\n￥1.00\n￥5.00\n￥10.00\n￥50.00\n收款账号：alice@example.com\n修改\n"));
        tap(screen, "￥10.00");
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // Selected: orange background with white text; unselected: light grey with dark text.
        assertEquals(List.of(0xFFFF5722, Color.WHITE, 0xFFF5F5F5, 0xFF333333), List.of(
                background(root, "￥10.00"), HomeTest.text(root, "￥10.00").getCurrentTextColor(),
                background(root, "￥5.00"), HomeTest.text(root, "￥5.00").getCurrentTextColor()));
        withdraw(screen, "￥10.00", "提现申请已提交");
        Store.Withdrawal w = store.withdrawals.get(store.withdrawals.size() - 1);
        // 1000 fen is ￥10.00; a new withdrawal is not done, hence the in-progress title in the
        // history.
        assertEquals(List.of(1L, 1000, false), List.of(w.userID, w.assetAmount, w.done));
        tap(screen, "提现记录");
        Activity history = startNext();
        waitUntil(() -> texts(history).contains("提现到支付宝（处理中）\n"));
    }

    // Codes 4001, 4002, 4005, 4006, 4012 toast their messages and record nothing.
    @Test
    public void refusedWithdrawalsToastTheirCode() {
        login("wx-alice");
        Store.User alice = store.users.get(0);
        Activity screen = start(WithdrawActivity.class);
        waitUntil(() -> texts(screen).contains("￥50.00"));
        // Store.withdraw checks Alipay, balance, pending, same day, then flag, and refuses at the
        // first broken rule. ￥50.00 exceeds the ￥11.37 balance.
        withdraw(screen, "￥50.00", "可提现金额不足");
        withdraw(screen, "￥1.00", "提现申请已提交");
        int count = store.withdrawals.size();
        withdraw(screen, "￥1.00", "您已经有一笔正在提现的金额");
        store.withdrawals.forEach(w -> w.done = true);
        withdraw(screen, "￥1.00", "您今天已经提现过了");
        // A day back in milliseconds dates every record yesterday, clearing the same-day rule so
        // the flag is reached.
        store.withdrawals.forEach(w -> w.createdTime -= 86_400_000L);
        alice.flagged = true;
        withdraw(screen, "￥1.00", "您的账号异常");
        alice.alipay = null;
        // The Alipay check runs first, so this refusal wins although the account is still flagged.
        withdraw(screen, "￥1.00", "您的账号未绑定支付宝");
        assertEquals(count, store.withdrawals.size());
    }

    // The history pages 15 at a time, retries a failed page and asks no more once the server said there is no next page; a pull to refresh starts again from the first page, and a failed one ends its spinner.
    @Test
    public void historyPagesUntilNoNextPage() throws Exception {
        login("wx-alice");
        for (int i = 1; i <= 15; i++) store.withdrawals.add(record(1, i));
        Activity history = start(WithdrawHistoryActivity.class);
        waitUntil(() -> OrderTest.rows(history) == 15);
        List<Store.Withdrawal> all = store.withdrawals;
        // A null list makes records() throw, so the server answers 500 and the page load fails.
        store.withdrawals = null;
        OrderTest.scrollToEnd(history);
        View footer = find(history.getWindow().getDecorView(), "加载失败，点击重试");
        store.withdrawals = all;
        footer.performClick();
        // The retried page brings the one record beyond the first fifteen, and the server now
        // reports no next page.
        waitUntil(() -> OrderTest.rows(history) == 16);
        // Older than the fifteen added records, so it sorts after them in the newest-first list.
        store.withdrawals.add(record(1, 100));
        OrderTest.scrollToEnd(history);
        assertEquals(16, OrderTest.rows(history));
        View list = OrderTest.shownList(history.getWindow().getDecorView());
        store.withdrawals = null;
        SwipeRefreshLayout layout = pullToRefresh(list);
        waitUntil(() -> !layout.isRefreshing());
        assertEquals("网络异常，请稍后再试！", toast());
        store.withdrawals = all;
        pullToRefresh(list);
        waitUntil(() -> !layout.isRefreshing());
        OrderTest.scrollToEnd(history);
        // The refresh restarted at the first page, so scrolling now loads the rest: 15 plus 2.
        assertEquals(17, OrderTest.rows(history));
    }

    /** The colour the text's background draws in its current state. */
    private static int background(View root, String text) {
        return ((GradientDrawable) HomeTest.text(root, text).getBackground().getCurrent()).getColor().getDefaultColor();
    }

    private static Store.Withdrawal record(long user, int daysAgo) {
        Store.Withdrawal w = new Store.Withdrawal();
        w.userID = user;
        w.assetAmount = 100;
        w.done = true;
        // A fixed base less whole days, so a larger daysAgo sorts later in the newest-first
        // history; 2 gives 172_800_000 ms before it.
        w.createdTime = 1716249600000L - daysAgo * 86_400_000L;
        return w;
    }
}
