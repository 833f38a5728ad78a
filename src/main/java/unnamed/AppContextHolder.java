/*
 * Stores the application context statically for helpers such as ToastUtils.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand.
 */
public class AppContextHolder {

    private static Context context;

    public static void init(Context context) {
        // The application context lives as long as the process, so holding it statically keeps no
        // activity alive.
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
