/*
 * Fetches the category list and posts it through categoriesEvent. Each fresh result is first saved
 * with Api.sp(), so a failed request can post the last saved categories instead.
 */
package com.drararo.ui.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import com.drararo.data.model.Categories;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.ui.SearchActivity;
import com.qualarix.mvvmx.base.BaseViewModel;
import com.qualarix.mvvmx.bus.event.SingleLiveEvent;

import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.Api;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HomeViewModel extends BaseViewModel {
    public SingleLiveEvent<Categories> categoriesEvent = new SingleLiveEvent<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void requestCategories() {
        Api.http().getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Categories>>() {
                    @Override
                    public void onNext(BaseResponse<Categories> categoriesBaseResponse) {
                        //保存数据到本地
                        Api.sp().setCategories(categoriesBaseResponse.getData());
                        // The data is stored before it is posted, so the cached copy already
                        // matches what observers receive.
                        categoriesEvent.setValue(categoriesBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the value stored by an earlier successful onNext is posted in
                        // place of fresh data.
                        categoriesEvent.setValue(Api.sp().getCategories());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Opens SearchActivity from the view's click binding.
     */
    public void clickToSearch(View view) {
        startActivity(SearchActivity.class);
    }
}
