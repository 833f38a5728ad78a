/*
 * register chooses a Settings key by ROM and observes that key's URI. onChange reads the same key
 * from the same table and tells every listener whether the navigation bar is shown. The listener
 * list is created on first use and takes each listener once. Observation starts at most once per
 * process, and nothing in this class ever unregisters it.
 */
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
 * Process-wide observer of the navigation-bar setting on MIUI and EMUI, reached through
 * getInstance(); it forwards each change to its listeners.
 */
final class NavigationBarObserver extends ContentObserver {

    /**
     * Kept so that onChange can reach a ContentResolver. Every register call replaces it, even
     * when observation is already running.
     */
    private Application application;
    /**
     * Stays false on ROMs that have no matching key, so later register calls try again.
     */
    private Boolean registered = false;
    /**
     * Null until the first listener is added. onChange does nothing while it is null or empty.
     */
    private ArrayList<OnNavigationBarListener> listeners;

    private NavigationBarObserver() {
        // The main-looper handler makes onChange, and so every listener, run on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    /**
     * A null listener is ignored. A listener already present, judged by equals, is not added
     * again.
     */
    void addOnNavigationBarListener(OnNavigationBarListener listener) {
        if (null != listener) {
            if (null == listeners) {
                listeners = new ArrayList<>();
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    void register(Application application) {
        this.application = application;
        if (application != null && application.getContentResolver() != null) {
            if (!registered) {
                // Stays null on ROMs that are neither MIUI nor EMUI.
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
                // Observation is registered, and registered set, only when a key was found. On
                // other ROMs registered stays false, nothing is observed, and a later call tries
                // again.
                if (navigationBarUri != null) {
                    // notifyForDescendants is true, so changes to URIs below this key also reach
                    // onChange.
                    this.application.getContentResolver().
                            registerContentObserver(navigationBarUri, true, this);
                    registered = true;
                }
            }
        }
    }

    /**
     * Removing a listener that is not in the list, or when no list exists yet, changes nothing.
     */
    void removeOnNavigationBarListener(OnNavigationBarListener listener) {
        if (null != listener && null != listeners) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (application != null && application.getContentResolver() != null && listeners != null && !listeners.isEmpty()) {
            // Stays 0 on ROMs that are neither MIUI nor EMUI, so listeners there are always told
            // the bar is shown.
            int hasBar = 0;
            if (RomUtils.isMIUI()) {
                hasBar = Settings.Global.getInt(application.getContentResolver(), "force_fsg_nav_bar", 0);
            } else if (RomUtils.isEMUI()) {
                if (RomUtils.isEMUI3_x()) {
                    hasBar = Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
                } else {
                    hasBar = Settings.Global.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
                }
            }
            // a setting value of 1 means the navigation bar is hidden
            for (OnNavigationBarListener listener : listeners) {
                // A missing setting reads as 0, so listeners are told the bar is shown.
                listener.onNavigationBarChange(hasBar != 1);
            }
        }
    }

    /**
     * Holder's class initialization creates the single instance on the first call, and only then.
     */
    static NavigationBarObserver getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final NavigationBarObserver INSTANCE = new NavigationBarObserver();
    }
}
