/*
 * Throttles repeated taps with one 2-second window shared across the whole app.
 */
package unnamed;

import android.os.SystemClock;

public class ClickGuard {

    private static final long INTERVAL = 2000;
    /**
     * Starting at -2000 makes the first call report false, since now minus -2000 is at least 2000.
     * A call at 1500 after one at 0 reports true.
     */
    private static long lastClickTime = -INTERVAL;

    /** True when this call comes within 2 s of the previous one. */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean twice = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return twice;
    }
}
