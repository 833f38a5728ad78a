// Stand-in for the immersionbar library's navigation-bar listener as NavigationBarObserver calls it (compile only).
package com.gyf.immersionbar;

public interface OnNavigationBarListener {
    void onNavigationBarChange(boolean show);
}
