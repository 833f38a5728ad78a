/*
 * Sends the user back to the login screen whenever a ReLoginEvent is posted on the bus.
 * subscribeReLogin routes each event to handleReLogin on the main thread. That method clears the
 * stored login user and user info, calls AppExit, and then starts LoginActivity from the
 * application context.
 */
package com.drararo.manager;

import android.content.ComponentName;
import android.content.Intent;

import com.drararo.event.ReLoginEvent;

import io.reactivex.rxjava3.disposables.Disposable;

import unnamed.AppManager;
import unnamed.RxBus;
import unnamed.AppPreferences;
import unnamed.DisposableManager;
import unnamed.AppContextHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public enum ReLoginManager {

    INSTANCE;

    private Disposable reLoginSubscription;

    private void handleReLogin(){
        AppPreferences.getInstance().setLoginUser(null);
        AppPreferences.getInstance().setUserInfo(null);
        AppManager.getAppManager().AppExit();

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.drararo",
                "com.drararo.ui.LoginActivity"));
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }

    public void subscribeReLogin(){
        reLoginSubscription = RxBus.getDefault().toObservable(ReLoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> handleReLogin());

        DisposableManager.add(reLoginSubscription);
    }

    public void unsubscribe(){
        // Nothing to remove if subscribeReLogin was never called.
        if (reLoginSubscription == null) return;
        DisposableManager.remove(reLoginSubscription);
    }
}
