// Stand-in for the UC WebView core settings (compile only).
package com.uc.webview.export.extension;

public class UCCore {
    public interface ThirdNetwork {
    }

    public interface ThirdNetworkCallback {
    }

    /**
     * The body is empty, so no network is installed, unlike the UC core, where this hands the
     * WebView's requests to the given network.
     */
    public static void setThirdNetwork(ThirdNetwork network, ThirdNetworkCallback callback) {
    }
}
