/*
 * Application subclass that does its setup only in the process named "com.drararo", after the base
 * onCreate: it stores itself for getInstance, registers an ActivityLifecycleListener and calls
 * AppInitializer.init.
 */
package com.drararo.app;

import com.qualarix.mvvmx.base.BaseApplication;

import unnamed.ActivityLifecycleListener;
import unnamed.AppInitializer;
import unnamed.ProcessUtils;

public class AppApplication extends BaseApplication {

    private static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        if ("com.drararo".equals(ProcessUtils.getProcessName(this))){
            instance = this;

            //注册管理Activity的生命周期的监听回调
            registerActivityLifecycleCallbacks(new ActivityLifecycleListener());

            //主进程时才初始化
            AppInitializer.init();
        }



    }

    public static AppApplication getInstance() {
        // Null in any other process, because instance is set only on the process-name match.
        return instance;
    }
}
