/*
 * Tests the home and coupon tabs against the backend's seeded store. The static helpers are shared
 * with other tests: install registers a fake app for a URL scheme, awaitNext and nextLink read the
 * activity the app asked to start, and list finds the one list currently on screen. rows counts
 * its data rows, row scrolls until a row with given text is laid out, and tap clicks the nearest
 * clickable ancestor of a text. add seeds extra items into the store, and home signs in and waits
 * until the recommend list has loaded its first ad row. Tests change store fields to null to make
 * the matching requests fail, and restore them to recover.
 */
package com.drararo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drararo.data.model.Ad;
import com.drararo.data.model.Category;
import com.drararo.ui.TabBarActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.List;

import backend.Store;
import me.jingbin.library.ByRecyclerView;

/** The home and coupon tabs, their lists, items and ads. */
public class HomeTest extends AppTestBase {

    @Before
    public void appsResolveLinks() {
        // With activity checking on, starting an intent no activity can handle throws
        // ActivityNotFoundException, which the app turns into its not-installed toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    static void install(String scheme) {
        // Set here too because tests in other classes call install without this class's @Before.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName app = new ComponentName(scheme + ".app", scheme + ".app.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(app, filter);
    }

    static void awaitNext() {
        // peek leaves the intent queued for getNextStartedActivity or startNext to consume.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    static String nextLink() {
        awaitNext();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent() == null ? next.getDataString()
                : next.getComponent().getShortClassName() + " " + next.getStringExtra("url");
    }

    static void settle() {
        // Advances simulated time by 100 ms, enough for posted layout and scroll work to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static ByRecyclerView list(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // Hidden, paused or viewless fragments are skipped, so only the list on screen is
            // found.
            if (!f.isResumed() || !f.isVisible() || f.getView() == null) continue;
            // Child fragments are searched before the fragment's own view, so a list inside a
            // pager page wins over an outer one.
            ByRecyclerView inner = list(f.getChildFragmentManager());
            if (inner != null) return inner;
            View v = f.getView().findViewById(R.id.recyclerView);
            if (v instanceof ByRecyclerView) return (ByRecyclerView) v;
        }
        return null;
    }

    static ByRecyclerView list(Activity a) {
        return list(((FragmentActivity) a).getSupportFragmentManager());
    }

    static int rows(ByRecyclerView list) {
        // Only the first adapter of the ConcatAdapter is counted, so later rows such as the footer
        // that scrollToEnd reaches are left out.
        return ((ConcatAdapter) list.getAdapter()).getAdapters().get(0).getItemCount();
    }

    static View row(ByRecyclerView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            // A row has a view only once scrolled into the laid-out range; findViewByPosition
            // returns null otherwise.
            list.scrollToPosition(i);
            settle();
            View v = list.getLayoutManager().findViewByPosition(i);
            if (v != null && texts(v).contains(text)) return v;
        }
        throw new AssertionError("no row " + text);
    }

    static View scrollToEnd(ByRecyclerView list) {
        // Scrolling to the top first, then to the last position of the whole adapter, makes the
        // list reach its end again and ask for the next page.
        list.scrollToPosition(0);
        settle();
        int end = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(end);
        settle();
        return list.getLayoutManager().findViewByPosition(end);
    }

    static TextView text(View root, String text) {
        // Unlike find in the base class, this match ignores visibility.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void tap(View root, String text) {
        View v = text(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static void add(Store store, int category, int source, String title, int price, int volume, int coupon) {
        Store.SeedItem item = new Store.SeedItem();
        item.categoryID = category;
        item.sourceType = source;
        // The id is "x" plus the store's item count at the time, so each added item gets a
        // distinct one.
        item.sourceIID = "x" + store.items.size();
        item.title = title;
        item.finalPrice = price;
        // The listed price is the final price plus the coupon, so price 1000 with coupon 0 lists
        // at 1000.
        item.price = price + coupon;
        item.volume = volume;
        item.couponPrice = coupon;
        item.imageURL = "";
        store.items.add(item);
    }

    TabBarActivity home(String user) {
        login(user);
        TabBarActivity a = start(TabBarActivity.class);
        // The first ad's text shows only once the list has loaded, so its presence marks the home
        // screen as ready.
        waitUntil(() -> list(a) != null && texts(list(a)).contains("每日签到"));
        return a;
    }

    // Categories become tabs; the recommend tab lists up to five king-kong ads, banners and items.
    @Test
    public void homeShowsCategoryTabsAndRecommendList() {
        Ad sixth = new Ad();
        sixth.position = "king_kong";
        sixth.title = "第六个";
        sixth.image = store.ads.get(0).image;
        // Inserted as the sixth ad, which the list must leave out since it shows at most five.
        store.ads.add(5, sixth);
        TabBarActivity a = home("wx-alice");
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("推荐 女装 数码 美食", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " "
                + tabs.getTabAt(2).getText() + " " + tabs.getTabAt(3).getText());
        String top = texts(list(a));
        assertTrue(top, top.contains("每日签到\n9.9包邮\n今日爆款\n京东秒杀\n拼团\n") && !top.contains("第六个"));
        assertEquals(18, rows(list(a)));
        assertTrue(texts(row(list(a), "纯棉短袖T恤男夏季宽松")).contains("天猫 月销2.5万\n券 ￥\n10.00\n返 ￥\n2.45\n到手￥49.00  59.00"));
    }

    // Recommend and category lists page by the server's cursor, retry a failed page, then say no more.
    @Test
    public void listsPageByCursorUntilNoMore() {
        // Twelve items in category 2, the 女装 tab, give that list more than one page.
        for (int i = 1; i <= 12; i++) add(store, 2, 3, "加购女装" + i, 1000, 1, 0);
        TabBarActivity a = home("wx-alice");
        ByRecyclerView recommend = list(a);
        scrollToEnd(recommend);
        waitUntil(() -> rows(recommend) == 19);
        row(recommend, "速干运动T恤女");
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        // The category list replaces the recommend list on screen, and its first page holds 15
        // rows.
        waitUntil(() -> list(a) != recommend && list(a) != null && rows(list(a)) == 15);
        ByRecyclerView category = list(a);
        List<Store.SeedItem> items = store.items;
        // With no items the backend fails the next page, so the footer switches to its retry text;
        // the list is restored before the footer is clicked.
        store.items = null;
        TextView footer = (TextView) scrollToEnd(category);
        waitUntil(() -> footer.getText().toString().equals("加载失败，点击重试"));
        store.items = items;
        footer.performClick();
        // The retried page brings the list from 15 to 20 rows; the next scroll finds nothing more
        // and only toasts.
        waitUntil(() -> rows(category) == 20);
        row(category, "加购女装12");
        scrollToEnd(category);
        waitUntil(() -> toast().equals("没有更多了"));
        assertEquals(20, rows(category));
    }

    // The cached categories stand in when the request fails; with none cached there are no tabs.
    @Test
    public void cachedCategoriesAreTheFallbackOnError() {
        List<Category> categories = store.categories;
        // The first start has no cache and a failing request, so it gets no tabs; home() then
        // loads and caches them, and the third start shows the 4 cached tabs despite the failing
        // request.
        store.categories = null;
        login("wx-alice");
        TabBarActivity first = start(TabBarActivity.class);
        // The pager getting an adapter marks that the screen finished handling the failed request.
        waitUntil(() -> ((ViewPager2) first.findViewById(R.id.pager)).getAdapter() != null);
        assertEquals(0, ((TabLayout) first.findViewById(R.id.tabs)).getTabCount());
        store.categories = categories;
        home("wx-alice");
        store.categories = null;
        TabBarActivity cached = start(TabBarActivity.class);
        waitUntil(() -> ((TabLayout) cached.findViewById(R.id.tabs)).getTabCount() == 4);
        assertEquals("女装", ((TabLayout) cached.findViewById(R.id.tabs)).getTabAt(1).getText());
    }

    // A failed pull to refresh stops the spinner of a category list and of the coupon list.
    @Test
    public void failedRefreshStopsTheSpinner() throws Exception {
        TabBarActivity a = home("wx-alice");
        ByRecyclerView recommend = list(a);
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        waitUntil(() -> list(a) != recommend && list(a) != null && rows(list(a)) > 0);
        // Failing items makes the category refresh fail; the spinner must still stop.
        store.items = null;
        SwipeRefreshLayout category = pullToRefresh(list(a));
        waitUntil(() -> !category.isRefreshing());
        tap(a.findViewById(R.id.bottomNavigationView), "找优惠");
        waitUntil(() -> list(a) != null && texts(list(a)).contains("淘宝大额券"));
        // Failing ads makes the coupon list's refresh fail in the same way.
        store.ads = null;
        SwipeRefreshLayout coupon = pullToRefresh(list(a));
        waitUntil(() -> !coupon.isRefreshing());
    }

    // Tapping an item opens it in its platform's app, or says the app is not installed.
    @Test
    public void tappingItemOpensItsAppOrSaysNotInstalled() {
        TabBarActivity a = home("wx-alice");
        View row = row(list(a), "家用抽纸整箱24包");
        row.performClick();
        waitUntil(() -> toast().equals("手机上未安装拼多多,请安装后再试！"));
        // Nothing was queued, because the link had no app to resolve to.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        install("pinduoduo");
        row.performClick();
        assertEquals("pinduoduo://item?id=pdd2001", nextLink());
    }

    // A Taobao item asks to bind Taobao first; refusing buys nothing, a bound user is not asked.
    @Test
    public void taobaoItemBindsTaobaoFirst() {
        install("taobao");
        TabBarActivity a = home("wx-bob");
        View row = row(list(a), "纯棉短袖T恤男夏季宽松");
        row.performClick();
        settle();
        // Bob has not bound Taobao, so the tap shows the binding dialog instead of opening the
        // item.
        AlertDialog auth = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(auth.isShowing() && shadowOf(auth).getMessage().toString().contains("淘宝账号"));
        auth.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> toast().equals("淘宝绑定失败"));
        assertFalse(store.users.get(1).hasBoundTaobao);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        row.performClick();
        settle();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("taobao://item?id=tb1001", nextLink());
        assertTrue(store.users.get(1).hasBoundTaobao);
        row.performClick();
        assertEquals("taobao://item?id=tb1001", nextLink());
        // Exactly two binding dialogs were shown, from the first two taps; the third tap, after
        // binding, opened the item directly.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && shadowOf((AlertDialog) d).getMessage().toString().contains("淘宝账号")).count());
    }

    // King-kong, banner and mine-page ads open a deep link, or the web page of their h5 URL.
    @Test
    public void adsOpenTheirLinks() {
        TabBarActivity a = home("wx-alice");
        tap(list(a), "每日签到");
        assertEquals(".ui.WebViewActivity http://127.0.0.1:8787/h5/sign", nextLink());
        tap(list(a), "京东秒杀");
        // The deep link cannot resolve before the jingdong app is installed, so the app toasts
        // instead.
        waitUntil(() -> toast().equals("跳转失败，请稍后再试！"));
        install("jingdong");
        tap(list(a), "京东秒杀");
        assertEquals("jingdong://item?id=jd3001", nextLink());
        // This row is clicked by its position rather than found by text.
        list(a).getLayoutManager().findViewByPosition(1).performClick();
        assertEquals(".ui.WebViewActivity http://127.0.0.1:8787/h5/summer", nextLink());
        tap(a.findViewById(R.id.bottomNavigationView), "我的");
        waitUntil(() -> text(a.findViewById(R.id.ads), "新手教程") != null);
        ((AdapterView<?>) a.findViewById(R.id.ads)).performItemClick(null, 0, 0);
        assertEquals(".ui.WebViewActivity http://127.0.0.1:8787/h5/guide", nextLink());
    }

    // The coupon tab lists the coupon ads; a tap opens the ad's link.
    @Test
    public void couponTabListsCouponAds() {
        TabBarActivity a = home("wx-alice");
        tap(a.findViewById(R.id.bottomNavigationView), "找优惠");
        waitUntil(() -> list(a) != null && texts(list(a)).contains("淘宝大额券"));
        assertTrue(texts(list(a)).contains("淘宝大额券\n百亿补贴\n"));
        row(list(a), "百亿补贴").performClick();
        awaitNext();
        // startNext opens the WebViewActivity the ad asked for, and the page's shadow reports the
        // URL it loaded.
        WebView page = startNext().findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:8787/h5/subsidy", shadowOf(page).getLastLoadedUrl());
    }
}
