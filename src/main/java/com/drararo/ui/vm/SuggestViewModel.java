/*
 * Validates and submits a feedback form made of a free-text suggestion and a contact phone number.
 * confirm reads both fields from the binding, so setBinding must be called first. It checks the
 * fields in a fixed order and shows a toast and returns at the first failure. Only a fully valid
 * form reaches suggest, which posts the request and closes the screen on success.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.drararo.data.model.request.SuggestionRequest;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.databinding.ActivitySuggestionBinding;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.Api;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ToastUtils;

public class SuggestViewModel extends BaseViewModel {
    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more. 13000000000 matches;
     * 12000000000 fails on its second digit, and any ten-digit number fails on length.
     */
    private final String phonePattern = "^1[3-9]\\d{9}$";
    private ActivitySuggestionBinding binding;

    public SuggestViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Compiles the pattern on every call. matches requires the whole string to fit, so stray
     * spaces would fail, which confirm avoids by trimming first.
     */
    private boolean isPhoneNumber(String phone) {
        Pattern pattern = Pattern.compile(phonePattern);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    private void suggest(SuggestionRequest req) {
        Api.http().suggest(req)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showLong("网络异常，请稍后再试");
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<Object> response) {
                        // Any non-null response counts as success: toast, then close the screen.
                        // Errors show a network message, and the form stays open.
                        if (response != null) {
                            ToastUtils.showLong("您的反馈已提交成功");
                            finish();
                        }
                    }
                });
    }

    public void onClickBack(View view) {
        finish();
    }

    public void confirm(View view) {
        // Both inputs are trimmed, so whitespace-only text counts as empty and padding does not
        // affect the length check.
        String suggestion = binding.suggestionInput.getText().toString().trim();
        String phone = binding.phoneInput.getText().toString().trim();

        if (TextUtils.isEmpty(suggestion)) {
            ToastUtils.showLong("请输入要反馈的内容");
            return;
        }

        // Counts UTF-16 chars after trimming: four characters are rejected and five pass.
        if (suggestion.length() < 5) {
            ToastUtils.showLong("反馈的内容能再详细些么");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入您的手机号码，方便我们联系到您！");
            return;
        }

        // Runs only on a non-empty phone, so an empty field and a malformed number get separate
        // messages.
        if (!isPhoneNumber(phone)) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }

        SuggestionRequest req = new SuggestionRequest();
        req.content = suggestion;
        req.phone = phone;
        suggest(req);
    }

    public void setBinding(ActivitySuggestionBinding binding) {
        this.binding = binding;
    }
}
