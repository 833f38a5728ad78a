/*
 * Loads keyword suggestions for the search screen and handles its back action. requestSuggestion
 * fetches on the io scheduler and passes the keyword list to the suggestion adapter on the main
 * thread. setSuggestionAdapter must be called before the first result arrives.
 */
package com.drararo.ui.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import com.drararo.data.model.Keywords;
import com.drararo.data.source.http.BaseResponse;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.Api;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.SuggestionAdapter;

public class SearchViewModel extends BaseViewModel {
    private SuggestionAdapter suggestionAdapter;

    public SearchViewModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void requestSuggestion(String value) {
        Api.http().getKeywords(value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Keywords>>() {
                    @Override
                    public void onNext(BaseResponse<Keywords> response) {
                        // Missing data or a missing keyword list passes null to setData in place
                        // of the previous list.
                        if (response.getData() != null && response.getData().keywords != null) {
                            suggestionAdapter.setData(response.getData().keywords);
                        } else {
                            suggestionAdapter.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void clickSearch(View view) {
    }

    public void onClickBack(View view) {
        finish();
    }

    public void setSuggestionAdapter(SuggestionAdapter suggestionAdapter) {
        this.suggestionAdapter = suggestionAdapter;
    }
}
