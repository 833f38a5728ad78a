// Stand-in for the immersionbar library's headless platform fragment as RequestManagerRetriever calls it (compile only).
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;

public class RequestManagerFragment extends Fragment {
    private final ImmersionBar bar = new ImmersionBar();

    ImmersionBar get(Activity activity) {
        return bar;
    }

    ImmersionBar get(Activity activity, Dialog dialog) {
        return bar;
    }

    ImmersionBar get(Fragment fragment) {
        return bar;
    }
}
