/*
 * Requests the hot keyword list and posts the response data through keywordsEvent on the main
 * thread. A failed request posts nothing, so observers see no new value.
 */
package com.drararo.ui.vm;

import android.annotation.SuppressLint;
import android.app.Application;

import com.drararo.data.model.Keywords;
import com.drararo.data.source.http.BaseResponse;
import com.qualarix.mvvmx.base.BaseViewModel;
import com.qualarix.mvvmx.bus.event.SingleLiveEvent;

import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.Api;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HotKeywordsViewModel extends BaseViewModel {
    public SingleLiveEvent<Keywords> keywordsEvent = new SingleLiveEvent<>();

    public HotKeywordsViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void requestHotKeywords() {
        Api.http().getHotKeywords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Keywords>>() {
                    @Override
                    public void onNext(BaseResponse<Keywords> keywordsBaseResponse) {
                        // The data is posted as returned, so observers receive whatever getData
                        // gives, including null.
                        keywordsEvent.setValue(keywordsBaseResponse.getData());
                    }

                    // Errors are swallowed, with no message and no event.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
