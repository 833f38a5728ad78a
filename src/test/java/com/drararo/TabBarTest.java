/*
 * Tests the tab bar screen: switching bottom navigation tabs, back handling, the automatic upgrade
 * prompt, the Q&A entry, and what happens when the server stops accepting the stored token. newest
 * and prompts are shared with the settings test; they set the store's newest version and count the
 * upgrade dialogs shown so far. The upgrade test swaps the RxJava I/O scheduler for a trampoline,
 * so that work runs on the calling thread. The After method restores the default scheduler handler
 * for the tests that follow.
 */
package com.drararo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.drararo.data.model.Version;
import com.drararo.ui.LoginActivity;
import com.drararo.ui.QAActivity;
import com.drararo.ui.TabBarActivity;
import com.drararo.ui.fragment.CouponFragment;
import com.drararo.ui.fragment.HomeFragment;
import com.drararo.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.Store;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.Api;
import unnamed.AppPreferences;

public class TabBarTest extends AppTestBase {

    static void newest(Store store, int code, boolean forced) {
        // Edits the Version at key 1 in place and puts the same object under key 0, so both keys
        // share it and a later call changes both. For example, code 2 gives the name 1.2.0.
        Version v = store.versions.get(1);
        v.versionCode = code;
        v.versionName = "1." + code + ".0";
        v.isForceUpgrade = forced;
        store.versions.put(0, v);
    }

    static long prompts(String versionName) {
        // Counts every dialog shown so far in the test whose texts contain the new-version line,
        // so the counts from repeated starts add up.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> texts(d.getWindow().getDecorView()).contains("发现新版本 " + versionName)).count();
    }

    private static void tab(TabBarActivity tabs, String title) {
        SignInTest.tap(tabs.findViewById(R.id.bottomNavigationView), title);
    }

    private static Class<?> shown(TabBarActivity tabs) {
        // Takes the first visible fragment; throws if no fragment is visible.
        return tabs.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().get().getClass();
    }

    private static void back(TabBarActivity tabs) {
        // Goes through the back dispatcher, so the screen's registered callbacks decide what a
        // press does.
        tabs.getOnBackPressedDispatcher().onBackPressed();
        waitUntil(() -> true);
    }

    /**
     * Each call starts a new tab bar screen, which runs the automatic upgrade check again.
     */
    private static TabBarActivity startTabs() {
        TabBarActivity tabs = start(TabBarActivity.class);
        waitUntil(() -> true);
        return tabs;
    }

    @After
    public void resetSchedulers() {
        // A null handler restores the default I/O scheduler, so the trampoline from the upgrade
        // test does not carry over into later tests.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    // The tabs switch fragments, back returns home and twice on home exits; starting syncs the user info.
    @Test
    public void tabsSwitchAndBackReturnsHomeThenExits() {
        login("wx-alice");
        TabBarActivity tabs = startTabs();
        assertEquals(HomeFragment.class, shown(tabs));
        tab(tabs, "找优惠");
        assertEquals(CouponFragment.class, shown(tabs));
        // The user info sync runs in the background; the test waits for the nickname before
        // opening the tab that shows it.
        waitUntil(() -> "小爱".equals(AppPreferences.getInstance().getUserInfo().nickname));
        tab(tabs, "我的");
        assertEquals(MineFragment.class, shown(tabs));
        assertTrue(texts(tabs).contains("小爱"));
        back(tabs);
        assertEquals(HomeFragment.class, shown(tabs));
        back(tabs);
        assertEquals("再按一次退出", toast());
        assertFalse(tabs.isFinishing());
        back(tabs);
        assertTrue(tabs.isFinishing());
    }

    // The automatic upgrade check is silent for the current version, prompts for a newer one once a day, and every time when forced.
    @Test
    public void automaticUpgradeCheckPromptsOnceADay() {
        // The trampoline makes the version request finish on the calling thread, so each start's
        // prompt count can be asserted at once.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        login("wx-alice");
        newest(store, 1, false);
        startTabs();
        // Code 1 matches the current version, so no prompt is shown.
        assertEquals(0, prompts("1.1.0"));
        newest(store, 2, false);
        startTabs();
        assertEquals(1, prompts("1.2.0"));
        // A second start on the same day does not prompt again; the count stays at 1.
        startTabs();
        assertEquals(1, prompts("1.2.0"));
        // Moves the last prompt time back by exactly one day (86,400,000 ms), which is enough for
        // the next start to prompt again.
        Api.sp().setLastTipsTime(String.valueOf(System.currentTimeMillis() - 86_400_000L));
        startTabs();
        assertEquals(2, prompts("1.2.0"));
        // A forced upgrade prompts even though a prompt was already shown today, and its dialog
        // cannot be cancelled.
        newest(store, 2, true);
        startTabs();
        assertEquals(3, prompts("1.2.0"));
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    // The mine tab's Q&A entry opens the Q&A page; its back button closes it.
    @Test
    public void qaOpensAndCloses() {
        login("wx-alice");
        TabBarActivity tabs = startTabs();
        tab(tabs, "我的");
        SignInTest.tap(tabs.getWindow().getDecorView(), "常见问题");
        Activity qa = startNext();
        assertEquals(QAActivity.class, qa.getClass());
        assertTrue(texts(qa).contains("问：怎样获得返现？"));
        ArrayList<View> back = new ArrayList<>();
        // The back button is found by its content description, not by its text.
        qa.getWindow().getDecorView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(qa.isFinishing());
    }

    // Once the server refuses the stored token, the next request clears the user and opens the login screen.
    @Test
    public void refusedTokenClearsUserAndOpensLogin() {
        login("wx-alice");
        TabBarActivity tabs = startTabs();
        waitUntil(() -> AppPreferences.getInstance().getUserInfo().nickname != null);
        // Clearing the store's tokens makes the server refuse the token saved by login on every
        // later request.
        store.tokens.clear();
        tab(tabs, "我的");
        waitUntil(tabs::isFinishing);
        assertEquals(LoginActivity.class, startNext().getClass());
        // Only one screen is started; nothing else is recorded after the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(AppPreferences.getInstance().getLoginUser().token);
        assertNull(AppPreferences.getInstance().getUserInfo().nickname);
    }
}
