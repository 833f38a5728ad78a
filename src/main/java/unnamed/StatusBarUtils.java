/*
 * Both helpers make the status bar transparent through transparent(), then keep content clear of
 * the bar, either by fitsSystemWindows on the page root or by padding one given view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Transparent status bar with the window drawn under it.
 */
public class StatusBarUtils {

    /** Dark status bar icons when darkIcons; the page's root keeps its content clear of the bar. */
    public static void showTransparentStatusBar(Activity activity, boolean darkIcons) {
        transparent(activity, darkIcons);
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
    }

    /** view (e.g. a toolbar) reaches under the bar: it grows by the bar's height and pads its content. */
    public static void showTransparentStatusBarPadding(Activity activity, View view) {
        // false keeps the status bar icons light.
        transparent(activity, false);
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The platform dimen is looked up by name; when it is absent the height is 0 and the view
        // is left unchanged.
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows, because MATCH_PARENT and WRAP_CONTENT are negative: 147 px
        // becomes 219 px with a 72 px bar. Every call adds the height and padding again.
        if (params.height > 0) params.height += height;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    private static void transparent(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces all flags, so any set earlier are cleared.
        // LAYOUT_FULLSCREEN lays the window out under the bar, and LAYOUT_STABLE keeps the insets
        // fixed.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (darkIcons ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }
}
