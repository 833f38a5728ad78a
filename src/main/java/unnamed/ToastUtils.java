/*
 * Shows long toasts with the application context, so no activity is needed, once
 * AppContextHolder.init has run.
 */
package unnamed;

import android.widget.Toast;

public class ToastUtils {

    public static void showLong(CharSequence text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showLong(int resId) {
        Toast.makeText(AppContextHolder.getContext(), resId, Toast.LENGTH_LONG).show();
    }
}
