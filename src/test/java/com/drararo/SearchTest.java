/*
 * Exercises the search screen against products added to the test store. The tests open search
 * directly or from home, type keywords, pick suggestions from the drop-down, switch platform tabs
 * and sort buttons, and page through results. The list helpers come from HomeTest. open logs in
 * and waits until the hot keywords are shown, and every test that uses it relies on that before
 * searching.
 */
package com.drararo;

import static com.drararo.HomeTest.add;
import static com.drararo.HomeTest.list;
import static com.drararo.HomeTest.rows;
import static com.drararo.HomeTest.scrollToEnd;
import static com.drararo.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.drararo.ui.SearchActivity;
import com.drararo.ui.TabBarActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowListPopupWindow;

import me.jingbin.library.ByRecyclerView;

/** The search screen, its hot keywords, suggestions, platforms, sorts and result pages. */
public class SearchTest extends AppTestBase {

    private SearchActivity open() {
        login("wx-alice");
        SearchActivity s = start(SearchActivity.class);
        waitUntil(() -> texts(s).contains("T恤\n连衣裙\n耳机\n"));
        return s;
    }

    /**
     * Fills the box and presses the search button without waiting, so callers wait for the results
     * themselves.
     */
    private static void search(SearchActivity s, String keyword) {
        ((AutoCompleteTextView) s.findViewById(R.id.autoComplete)).setText(keyword);
        s.findViewById(R.id.search).performClick();
    }

    /**
     * Texts of the row at adapter position 0, the top result. findViewByPosition gives null for a
     * row that is not laid out, so callers call this only once the list has rows.
     */
    private static String first(SearchActivity s) {
        return texts(list(s).getLayoutManager().findViewByPosition(0));
    }

    // Home's search box opens search: hot keywords, suggestions, a picked one lists the platform's items.
    @Test
    public void searchFromHomeSuggestsAndListsResults() {
        login("wx-alice");
        TabBarActivity home = start(TabBarActivity.class);
        waitUntil(() -> HomeTest.text(home.getWindow().getDecorView(), "搜索商品，领券省钱") != null);
        tap(home.getWindow().getDecorView(), "搜索商品，领券省钱");
        HomeTest.awaitNext();
        SearchActivity s = (SearchActivity) startNext();
        waitUntil(() -> texts(s).contains("热门搜索\nT恤\n连衣裙\n耳机\n手机\n零食\n坚果\n充电宝\n螺蛳粉\n"));
        AutoCompleteTextView box = s.findViewById(R.id.autoComplete);
        box.setText("耳");
        // One typed character is enough to fetch suggestions; three come back, in the order
        // checked next.
        waitUntil(() -> box.getAdapter().getCount() == 3);
        ListAdapter suggestions = box.getAdapter();
        assertEquals("耳机 蓝牙耳机无线降噪运动款 无线蓝牙耳机半入耳",
                suggestions.getItem(0) + " " + suggestions.getItem(1) + " " + suggestions.getItem(2));
        box.showDropDown();
        HomeTest.settle();
        // Only the drop-down's first laid-out child is clicked, so the first suggestion is picked.
        ListView dropDown = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        dropDown.performItemClick(dropDown.getChildAt(0), 0, 0);
        assertEquals("耳机", box.getText().toString());
        // Picking the suggestion fills the box and starts the search; the first platform tab has a
        // single match.
        waitUntil(() -> list(s) != null && rows(list(s)) == 1);
        assertTrue(first(s).contains("蓝牙耳机无线降噪运动款"));
        ((TabLayout) s.findViewById(R.id.tabs)).getTabAt(1).select();
        waitUntil(() -> first(s).contains("无线蓝牙耳机半入耳"));
        assertEquals(1, rows(list(s)));
    }

    // Each sort button reaches the backend and orders the results.
    @Test
    public void sortButtonsOrderResults() {
        // Three products with different numbers in the last three arguments, so each sort below
        // puts a different one first.
        add(store, 0, 1, "好物甲", 300, 10, 0);
        add(store, 0, 1, "好物乙", 100, 5, 100);
        add(store, 0, 1, "好物丙", 200, 50, 0);
        SearchActivity s = open();
        search(s, "好物");
        // The default order puts the first added product at the top.
        waitUntil(() -> list(s) != null && rows(list(s)) == 3 && first(s).contains("好物甲"));
        RadioGroup sorts = s.findViewById(R.id.radioGroup);
        // The sort buttons are found by tag; tags 2, 3 and 4 each expect a different top result.
        sorts.findViewWithTag("2").performClick();
        waitUntil(() -> first(s).contains("好物丙"));
        sorts.findViewWithTag("3").performClick();
        waitUntil(() -> first(s).contains("好物乙"));
        sorts.findViewWithTag("4").performClick();
        // This sort also filters, leaving one result.
        waitUntil(() -> rows(list(s)) == 1);
        assertTrue(first(s).contains("好物乙"));
    }

    // Results page by the server's cursor until the no-more toast.
    @Test
    public void resultsPageByCursorUntilNoMore() {
        // Twenty matching products: a first page of 15, then a second page of the remaining 5.
        for (int i = 1; i <= 20; i++) add(store, 0, 1, "测试好物" + i, 1000, 1, 0);
        SearchActivity s = open();
        search(s, "测试好物");
        waitUntil(() -> list(s) != null && rows(list(s)) == 15);
        ByRecyclerView results = list(s);
        scrollToEnd(results);
        waitUntil(() -> rows(results) == 20);
        HomeTest.row(results, "测试好物20");
        scrollToEnd(results);
        waitUntil(() -> toast().equals("没有更多了"));
        assertEquals(20, rows(results));
    }

    // Empty input toasts; a hot keyword searches (none found); clearing the box brings hot keywords back.
    @Test
    public void emptyInputToastsAndHotKeywordSearches() {
        SearchActivity s = open();
        // Whitespace-only input counts as empty. The toast is checked without waiting, so it must
        // show synchronously, and the hot keywords stay on screen.
        search(s, "  ");
        assertEquals("请输入搜索内容", toast());
        assertTrue(texts(s).contains("热门搜索"));
        // Tapping a hot keyword puts it in the box and searches; the store has no such product, so
        // the empty-result text appears.
        tap(s.getWindow().getDecorView(), "螺蛳粉");
        waitUntil(() -> texts(s).contains("没有找到相关商品，换个词试试"));
        assertEquals("螺蛳粉", ((AutoCompleteTextView) s.findViewById(R.id.autoComplete)).getText().toString());
        ((AutoCompleteTextView) s.findViewById(R.id.autoComplete)).setText("");
        waitUntil(() -> texts(s).contains("热门搜索"));
    }
}
