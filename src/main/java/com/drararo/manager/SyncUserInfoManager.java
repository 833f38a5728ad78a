/*
 * Refreshes the stored user info whenever a SyncUserInfo event is posted. subscribe listens on the
 * bus and calls syncUserInfo on the main thread. That method fetches getUserinfo on an I/O thread
 * and writes the returned userInfo into AppPreferences on the main thread. The subscription is
 * registered with DisposableManager and removed by unsubscribe.
 */
package com.drararo.manager;

import com.drararo.data.model.UserResult;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.event.SyncUserInfo;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.Api;
import unnamed.RxBus;
import unnamed.AppPreferences;
import unnamed.DisposableManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 主动同步一次用户信息
 */
public enum SyncUserInfoManager {

    INSTANCE;

    private Disposable syncUserInfoSubscription;

    private void syncUserInfo(){
        Api.http().getUserinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<UserResult>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<UserResult> response) {
                        // Only a reply carrying data overwrites the stored info; an empty reply or
                        // an error leaves the previous value in place.
                        if (response != null && response.getData() != null){
                            AppPreferences.getInstance().setUserInfo(response.getData().userInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void subscribe(){
        syncUserInfoSubscription = RxBus.getDefault().toObservable(SyncUserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> syncUserInfo());

        DisposableManager.add(syncUserInfoSubscription);
    }

    public void unsubscribe(){
        // Nothing to remove if subscribe was never called.
        if (syncUserInfoSubscription == null) return;
        DisposableManager.remove(syncUserInfoSubscription);
    }
}
