/*
 * Reads this app's version code from the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /** The installed app's version code, 0 when the package cannot be read. */
    public static int getVersionCode() {
        Context context = AppContextHolder.getContext();
        try {
            // Flag 0 asks for no extra package details; only versionCode is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
