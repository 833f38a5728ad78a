/*
 * Switches a window between drawing behind the system bars and fitting inside them, then sets both
 * bar colors and chooses light or dark bar icons. When edge-to-edge, the bars are transparent on
 * newer API levels and a half-opaque themed color below a per-bar threshold. Otherwise they use
 * the theme's bar colors. The optional scrim colors, defaulting to the theme's colorBackground,
 * are used only to decide icon lightness when a bar is transparent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class EdgeToEdge {
    /**
     * Alpha value out of 255, so about half opacity.
     */
    private static final int SCRIM_ALPHA = 128;

    public static void applyEdgeToEdge(@NonNull Window window, boolean edgeToEdge) {
        applyEdgeToEdge(window, edgeToEdge, /*statusBarScrim=*/ null, /*navigationBarScrim=*/ null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static int getNavigationBarColor(Context context, boolean edgeToEdge) {
        // The navigation bar threshold is API 27. For example, a themed black 0xFF000000 becomes
        // 0x80000000 here.
        if (edgeToEdge && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            // Below API level 27 a translucent navigation bar color is returned.
            int navBarColor =
                    ColorHelper.getColor(context, android.R.attr.navigationBarColor, Color.BLACK);
            return ColorUtils.setAlphaComponent(navBarColor, SCRIM_ALPHA);
        }
        // Return a transparent color when it's edge-to-edge and the themed color when it's not
        return edgeToEdge ? Color.TRANSPARENT : ColorHelper.getColor(context, android.R.attr.navigationBarColor,
                Color.BLACK);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static int getStatusBarColor(Context context, boolean edgeToEdge) {
        // The status bar uses a lower threshold, API 23, than the navigation bar.
        if (edgeToEdge && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API level 23 a translucent status bar color is returned.
            int statusBarColor =
                    ColorHelper.getColor(context, android.R.attr.statusBarColor, Color.BLACK);
            return ColorUtils.setAlphaComponent(statusBarColor, SCRIM_ALPHA);
        }
        return edgeToEdge
                ? Color.TRANSPARENT
                : ColorHelper.getColor(context, android.R.attr.statusBarColor, Color.BLACK);
    }

    public static void applyEdgeToEdge(@NonNull Window window,
            boolean edgeToEdge,
            @ColorInt @Nullable Integer statusBarScrim,
            @ColorInt @Nullable Integer navigationBarScrim) {
        // Determine which system bar scrims are unset and need the default
        boolean statusBarScrimNotSet = statusBarScrim == null || statusBarScrim == Color.TRANSPARENT;
        // A null scrim and a fully transparent scrim both count as unset. colorBackground is then
        // looked up once and fills each unset scrim.
        boolean navigationBarScrimNotSet = navigationBarScrim == null || navigationBarScrim == Color.TRANSPARENT;

        // If at least one system bar scrim isn't set, get the default color
        if (statusBarScrimNotSet || navigationBarScrimNotSet) {
            int defaultColor = ColorHelper.getColor(window.getContext(), android.R.attr.colorBackground,
                    Color.BLACK);

            statusBarScrim = statusBarScrimNotSet ? defaultColor : statusBarScrim;
            navigationBarScrim = navigationBarScrimNotSet ? defaultColor : navigationBarScrim;
        }

        // Passing false lets the content lay out behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge);
        int statusBarColor = getStatusBarColor(window.getContext(), edgeToEdge);
        int navigationBarColor = getNavigationBarColor(window.getContext(), edgeToEdge);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);

        // Icon lightness is decided from the bar color actually applied. The scrim's lightness
        // only matters when that color is transparent.
        boolean isUsingLightStatusBar = isUsingLightSystemBar(statusBarColor,
                ColorHelper.isColorLight(statusBarScrim));
        boolean isUsingLightNavBar = isUsingLightSystemBar(navigationBarColor,
                ColorHelper.isColorLight(navigationBarScrim));

        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(window, window.getDecorView());
        // Both appearance calls are skipped if no insets controller is returned.
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(isUsingLightStatusBar);
            insetsController.setAppearanceLightNavigationBars(isUsingLightNavBar);
        }
    }

    private EdgeToEdge() {
    }

    /**
     * Returns true if the color to be displayed behind the system bar is light enough where the icons
     * should be dark.
     */
    private static boolean isUsingLightSystemBar(
            int systemBarColor, boolean systemBarScrimIsLight) {
        // For example, a transparent bar over a light scrim gives true (dark icons). Any bar that
        // is not transparent is decided by its own color alone.
        return ColorHelper.isColorLight(systemBarColor)
                || (systemBarColor == Color.TRANSPARENT && systemBarScrimIsLight);
    }
}
