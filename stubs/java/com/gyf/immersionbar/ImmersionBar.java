// Stand-in for the immersionbar library's bar object as RequestManagerRetriever calls it (compile only).
package com.gyf.immersionbar;

public class ImmersionBar {
    /** Releases the bar; nothing to release here. */
    void onDestroy() {
    }
}
