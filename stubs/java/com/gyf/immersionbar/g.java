// Stand-in for the immersionbar library's bar object as the first-commit i.java/j.java call it (compile only).
package com.gyf.immersionbar;

public class g {
    /** Releases the bar; nothing to release here. */
    void o() {
    }
}
