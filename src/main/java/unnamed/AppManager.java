/*
 * Tracks live activities in a stack so code can find the foreground one or close the app.
 * addActivity and removeActivity keep the stack, currentActivity reads its top, and AppExit and
 * forceExit empty it.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The app's activity stack, kept by ActivityLifecycleListener; the last created activity is on top.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The top activity, or null when none exists. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Finishes every activity. */
    public void AppExit() {
        // Iterates a copy, so a removeActivity call made while finishing cannot break the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Cleared at once, so currentActivity returns null even before the finished activities are
        // destroyed.
        activityStack.clear();
    }

    /** Finishes every activity and ends the process (not under Robolectric, whose JVM it would end). */
    public void forceExit() {
        AppExit();
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
