package com.gyf.immersionbar;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

import unnamed.RomUtils;

/**
 * Process-wide observer of the navigation-bar setting on MIUI and EMUI, reached through b(); it
 * forwards each change to the listeners kept in a.
 */
final class i extends ContentObserver {

    private Application b_3;
    private Boolean c = false;
    private ArrayList<OnNavigationBarListener> a;

    private i() {
        // The main-looper handler makes onChange, and so every listener, run on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    void a(OnNavigationBarListener listener) {
        if (null != listener) {
            if (null == a) {
                a = new ArrayList<>();
            }
            if (!a.contains(listener)) {
                a.add(listener);
            }
        }
    }

    void c(Application application) {
        this.b_3 = application;
        if (application != null && application.getContentResolver() != null) {
            if (!c) {
                Uri navigationBarUri = null;
                if (RomUtils.isMIUI()) {//对小米开启
                    navigationBarUri = Settings.Global.getUriFor("force_fsg_nav_bar");
                } else if (RomUtils.isEMUI()) {//针对华为emui版本
                    if (!RomUtils.isEMUI3_x()) {//除了EMUI3.x
                        navigationBarUri = Settings.Global.getUriFor("navigationbar_is_min");
                    } else {
                        // EMUI 3.x keeps this key in the System table and later versions keep it
                        // in Global. onChange reads from the same tables, so both places must
                        // change together.
                        navigationBarUri = Settings.System.getUriFor("navigationbar_is_min");
                    }
                }
                // Observation is registered, and c set, only when a key was found. On other ROMs c
                // stays false, nothing is observed, and a later call tries again.
                if (navigationBarUri != null) {
                    this.b_3.getContentResolver().
                            registerContentObserver(navigationBarUri, true, this);
                    c = true;
                }
            }
        }
    }

    void d(OnNavigationBarListener listener) {
        if (null != listener && null != a) {
            a.remove(listener);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (b_3 != null && b_3.getContentResolver() != null && a != null && !a.isEmpty()) {
            int hasBar = 0;
            if (RomUtils.isMIUI()) {
                hasBar = Settings.Global.getInt(b_3.getContentResolver(), "force_fsg_nav_bar", 0);
            } else if (RomUtils.isEMUI()) {
                if (RomUtils.isEMUI3_x()) {
                    hasBar = Settings.System.getInt(b_3.getContentResolver(), "navigationbar_is_min", 0);
                } else {
                    hasBar = Settings.Global.getInt(b_3.getContentResolver(), "navigationbar_is_min", 0);
                }
            }
            // a setting value of 1 means the navigation bar is hidden
            for (OnNavigationBarListener listener : a) {
                // A missing setting reads as 0, so listeners are told the bar is shown.
                listener.onNavigationBarChange(hasBar != 1);
            }
        }
    }

    static i b() {
        return b.a;
    }

    private static class b {
        private static final i a = new i();
    }
}
