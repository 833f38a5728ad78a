/*
 * Checks what the tab screen does with the system clipboard when it comes to the front. Each test
 * puts text on the clipboard, signs in, starts the screen and then polls, through dialog, for a
 * dialog fragment by its tag. A known item id in the text produces the found-item dialog, whose
 * buy button opens the item's platform app. Text matching nothing produces the search offer, which
 * leads to the search screen. Deep links are read through HomeTest's helpers.
 */
package com.drararo;

import static com.drararo.HomeTest.nextLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drararo.ui.SearchActivity;
import com.drararo.ui.SplashActivity;
import com.drararo.ui.TabBarActivity;
import com.drararo.ui.dialog.ClipboardDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Copied text, seen when the app comes to the front, offers its item or a search. */
public class ClipboardTest extends AppTestBase {

    private static void copy(String text) {
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("", text));
    }

    private static View dialog(FragmentActivity a, String tag) {
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        // Null stands for a fragment not yet added, one whose dialog is not created yet, and a
        // dismissed dialog alike, so waitUntil keeps polling through all three.
        return d == null || d.getDialog() == null || !d.getDialog().isShowing() ? null
                : d.getDialog().getWindow().getDecorView();
    }

    // An item id copied before launch shows the item's dialog; buy opens it in its app.
    @Test
    public void copiedItemShowsItsDialogAndBuys() {
        // Registers an app for the jingdong scheme so the buy button's deep link resolves.
        HomeTest.install("jingdong");
        copy("好东西 jd3005 快来");
        login("wx-alice");
        start(SplashActivity.class);
        // One simulated second lets the splash screen start the tab screen, which startNext then
        // opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TabBarActivity a = (TabBarActivity) startNext();
        waitUntil(() -> dialog(a, "dialog_clipboard_found_item") != null);
        String shown = texts(dialog(a, "dialog_clipboard_found_item"));
        // The expected text lists the dialog's visible TextViews in layout order, one per line, so
        // a change to the dialog layout changes this string.
        assertTrue(shown, shown.contains("真丝连衣裙气质长款\n京东三方 月销1200\n券 ￥\n50.00\n返 ￥\n13.47\n到手￥449.00  499.00\n"));
        dialog(a, "dialog_clipboard_found_item").findViewById(R.id.buy).performClick();
        // The deep link is implicit, so nextLink reports its data string.
        assertEquals("jingdong://item?id=jd3005", nextLink());
    }

    // The item's dialog, recreated with its screen, still shows the item.
    @Test
    public void itemDialogSurvivesRecreation() {
        copy("好东西 jd3005 快来");
        login("wx-alice");
        ActivityController<TabBarActivity> c = Robolectric.buildActivity(TabBarActivity.class).setup();
        waitUntil(() -> dialog(c.get(), "dialog_clipboard_found_item") != null);
        // recreate destroys and rebuilds the activity, so the dialog comes back from saved state;
        // it is found by type because the old view references are gone.
        c.recreate();
        Fragment restored = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClipboardDialog).findFirst().get();
        assertTrue(texts(((DialogFragment) restored).getDialog().getWindow().getDecorView()).contains("真丝连衣裙气质长款\n"));
    }

    // Text matching no item, copied while away, replaces the item's dialog by an offer to search it.
    @Test
    public void unmatchedTextOffersSearchOnReturn() {
        copy("tb1002");
        login("wx-alice");
        ActivityController<TabBarActivity> c = Robolectric.buildActivity(TabBarActivity.class).setup();
        waitUntil(() -> dialog(c.get(), "dialog_clipboard_found_item") != null);
        // Pausing and stopping sends the screen to the background; the new text is copied while it
        // is away, and start and resume bring it back to trigger the check again.
        c.pause().stop();
        copy("一把会飞的椅子");
        c.start().resume();
        waitUntil(() -> dialog(c.get(), "dialog_clipboard_not_found_item") != null);
        // The search offer replaces the found-item dialog rather than stacking on it.
        assertNull(dialog(c.get(), "dialog_clipboard_found_item"));
        View shown = dialog(c.get(), "dialog_clipboard_not_found_item");
        assertTrue(texts(shown).contains("是否搜索以下内容\n一把会飞的椅子\n"));
        shown.findViewById(R.id.actionButton).performClick();
        // The search screen starts after work off the main thread, so the test waits until it is
        // queued before opening it.
        HomeTest.awaitNext();
        SearchActivity s = (SearchActivity) startNext();
        assertEquals("一把会飞的椅子", ((AutoCompleteTextView) s.findViewById(R.id.autoComplete)).getText().toString());
        // The search result text comes from the backend finding no item for the copied words.
        waitUntil(() -> texts(s).contains("没有找到相关商品，换个词试试"));
    }
}
