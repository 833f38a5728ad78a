/*
 * Reads theme colors and judges their brightness for choosing icon contrast.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class ColorHelper {

    private ColorHelper() {
    }

    /**
     * The color the theme gives the attribute, or defaultColor when the theme does not set it.
     */
    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references, so an attribute that points to another attribute
        // ends at the final value.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        // A nonzero resourceId means the attribute names a color resource, loaded through
        // ContextCompat; otherwise data holds the ARGB color itself.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /**
     * True when dark icons read better on the color; transparent counts as black.
     */
    public static boolean isColorLight(int color) {
        // Luminance runs from 0 for black to 1 for white, so mid-grey 0x808080 (about 0.22) counts
        // as dark.
        return ColorUtils.calculateLuminance(color) > 0.5;
    }
}
