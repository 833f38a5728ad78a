/*
 * Ties three manager subscriptions to this model's bus lifecycle. registerRxBus starts the
 * user-info sync, clipboard and re-login listeners, then posts a SyncUserInfo event; removeRxBus
 * stops the same three.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.util.Log;

import com.drararo.event.SyncUserInfo;
import com.drararo.manager.ClipboardManager;
import com.drararo.manager.ReLoginManager;
import com.drararo.manager.SyncUserInfoManager;
import com.qualarix.mvvmx.base.BaseViewModel;

import unnamed.RxBus;

public class TabBarViewModel extends BaseViewModel {

    public TabBarViewModel(Application application) {
        super(application);
    }

    private void initEvent() {
        RxBus.getDefault().post(new SyncUserInfo());
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        Log.e("aaaaaa", "registerRxBus");

        SyncUserInfoManager.INSTANCE.subscribe();
        ClipboardManager.INSTANCE.subscribeClipboard();
        ReLoginManager.INSTANCE.subscribeReLogin();

        // Posted only after the three subscribe calls, so listeners set up there can receive it.
        initEvent();
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();

        Log.e("aaaaaa", "removeRxBus");

        SyncUserInfoManager.INSTANCE.unsubscribe();
        ClipboardManager.INSTANCE.unsubscribe();
        ReLoginManager.INSTANCE.unsubscribe();
    }
}
