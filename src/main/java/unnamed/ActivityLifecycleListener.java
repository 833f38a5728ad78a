/*
 * Callbacks to register with the Application. Create and destroy keep AppManager's activity stack.
 * Start and stop count the started activities, and when the count goes from 0 to 1, the text of
 * the first clipboard item is posted with postSticky as a ClipDataEvent.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.drararo.event.ClipDataEvent;

/**
 * Keeps AppManager's activity stack. When the app comes to the front (an activity starts while
 * none is started) the clipboard's text is posted as a sticky ClipDataEvent.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities started and not yet stopped. On a configuration change, the old
     * activity stops before the new one starts, so the count reaches 0 and the clipboard is posted
     * again.
     */
    private int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the value from before the increment, so only the transition
        // from 0 to 1 posts.
        if (startedCount++ == 0) {
            postClipboardText(activity);
        }
    }

    private void postClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // No clip, or a clip with no items, posts nothing.
        if (clip == null || clip.getItemCount() == 0) return;
        // coerceToText also gives text for items that hold a URI or an Intent instead of plain
        // text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        // Null or empty text posts no event.
        if (TextUtils.isEmpty(text)) return;
        ClipDataEvent event = new ClipDataEvent();
        event.content = text.toString();
        RxBus.getDefault().postSticky(event);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
    }
}
