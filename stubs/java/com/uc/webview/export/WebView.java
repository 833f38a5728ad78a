// Stand-in for the UC WebView (compile only): reports that no UC core is loaded.
package com.uc.webview.export;

public class WebView {
    public static int getCoreType() {
        return 0;
    }
}
