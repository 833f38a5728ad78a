// Stand-in for the immersionbar library's headless androidx fragment as j.java calls it (compile only).
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

public class SupportRequestManagerFragment extends Fragment {
    private final g bar = new g();

    g get(Activity activity) {
        return bar;
    }

    g get(Activity activity, Dialog dialog) {
        return bar;
    }

    g get(Fragment fragment) {
        return bar;
    }
}
