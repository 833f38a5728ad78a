// Stand-in for the WindVane UC service interface (compile only).
package android.taobao.windvane.base;

import android.content.Context;

public interface IUCService {
    boolean isUCSupport();

    boolean useSystemCore(Context context);
}
