/*
 * Reports a numeric code chosen from the IUCService found through ServiceLocator, and returns the
 * inherited field a from a(). When a(boolean, String) runs with enabled true and WebView reports
 * core type 3, it installs a network handler and default callback with UCCore.
 */
package unnamed;

import android.taobao.windvane.base.IUCService;
import android.taobao.windvane.config.GlobalConfig;

import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.UCCore;

public class UcCoreAdapter extends android.taobao.windvane.extra.service.b {
    private IUCService ucService;
    private int coreType;

    public UcCoreAdapter() {
        // Looked up once per adapter; b() handles a null service.
        ucService = ServiceLocator.getInstance().getService(IUCService.class);
    }

    @Override
    public boolean a() {
        return a;
    }

    @Override
    public int b() {
        // The code starts at 70. If the service supports UC, it becomes 6 or 5 depending on the
        // inherited a. Otherwise, if the service allows the system core, it becomes 71. For
        // example, a null service gives 70.
        coreType = 70;
        if (ucService != null && ucService.isUCSupport()) {
            coreType = a ? 6 : 5;
        } else if (ucService != null && ucService.useSystemCore(null)) {
            coreType = 71;
        }
        return coreType;
    }

    @Override
    public void a(boolean enabled, String ua) {
        // The superclass handling runs first; the network handler is installed only when both
        // conditions below hold.
        super.a(enabled, ua);
        if (WebView.getCoreType() == 3 && enabled) {
            WebViewNetworkHandler handler = new WebViewNetworkHandler(
                    GlobalConfig.context, ua);
            DefaultUcCallback defaultCallback = new DefaultUcCallback();
            UCCore.setThirdNetwork(handler, defaultCallback);
        }
    }
}
