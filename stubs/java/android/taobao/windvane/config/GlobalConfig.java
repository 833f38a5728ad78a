// Stand-in for the WindVane global configuration (compile only).
package android.taobao.windvane.config;

import android.content.Context;

public class GlobalConfig {
    public static Context context;
}
