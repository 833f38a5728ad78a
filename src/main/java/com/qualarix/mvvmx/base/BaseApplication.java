/*
 * Application base that gives AppContextHolder this application in onCreate. Subclasses must call
 * super.onCreate before using anything that depends on it.
 */
package com.qualarix.mvvmx.base;

import android.app.Application;

import unnamed.AppContextHolder;

/**
 * Makes the application context available (AppContextHolder, and through it AppPreferences)
 * before a subclass's onCreate code runs.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
    }
}
