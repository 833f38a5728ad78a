/*
 * Checks the web page screen with Robolectric's ShadowWebView, which loads nothing. The test opens
 * the screen with a URL taken from the store's ad data. It then calls the page's chrome and view
 * clients by hand and pushes history entries to stand in for progress, the finished page and
 * navigation.
 */
package com.drararo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drararo.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen. */
public class WebPageTest extends AppTestBase {

    // Loads the URL (no plain-HTTP content in a secure page), shows progress and the page title; back goes back, then closes.
    @Test
    public void loadsShowsProgressAndTitleAndGoesBack() {
        String guide = store.ads.get(11).image.linkURL;
        WebViewActivity a = start(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", guide));
        WebView web = a.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        ProgressBar progress = a.findViewById(R.id.progressBar);
        assertEquals(guide, page.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // With the guide and then the step entry in history, the first back press returns to the
        // guide, and the second finds nothing left and closes the screen.
        page.pushEntryToHistory(guide);
        // A progress value below complete keeps the bar visible and showing that value.
        page.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        page.getWebViewClient().onPageFinished(web, guide);
        assertEquals(View.GONE, progress.getVisibility());
        // Once the page has finished, the title view shows whatever the web view reports as its
        // title.
        assertEquals(web.getTitle(), ((TextView) a.findViewById(R.id.titleView)).getText().toString());
        page.pushEntryToHistory(guide + "#step2");
        a.onBackPressed();
        assertEquals(guide, web.getUrl());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
