/*
 * Implements UCCore.ThirdNetwork and only stores the context and user agent it is built with.
 */
package unnamed;

import android.content.Context;

import com.uc.webview.export.extension.UCCore;

/**
 * The network that UcCoreAdapter hands to the UC core, made for one context and user agent.
 */
public class WebViewNetworkHandler implements UCCore.ThirdNetwork {

    private final Context context;
    private final String userAgent;

    public WebViewNetworkHandler(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
