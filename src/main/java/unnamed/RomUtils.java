/*
 * Each check reads one system property through prop and tests its text.
 */
package unnamed;

/**
 * Tells the vendor ROM from the system properties.
 */
public final class RomUtils {

    private RomUtils() {
    }

    public static boolean isMIUI() {
        return !prop("ro.miui.ui.version.name").isEmpty();
    }

    public static boolean isEMUI() {
        return !prop("ro.build.version.emui").isEmpty();
    }

    // e.g. "EmotionUI_3.0", "EmotionUI_3.1" or "EmotionUI 3"
    public static boolean isEMUI3_x() {
        // matches needs the whole value to fit, so the underscore or space must follow EmotionUI
        // directly and "EmotionUI_4.0" fails.
        return prop("ro.build.version.emui").matches("EmotionUI[_ ]3.*");
    }

    // android.os.SystemProperties is hidden from apps, so it is reached by reflection; "" when unset.
    private static String prop(String key) {
        try {
            // invoke gets null as the receiver because get is static; the second argument is the
            // value returned when the key is unset.
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
