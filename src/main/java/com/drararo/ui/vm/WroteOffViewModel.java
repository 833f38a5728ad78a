/*
 * Handles account deregistration. confirm shows a dialog with cancel and confirm buttons, and only
 * the confirm button calls wroteOff, which sends the request on the IO scheduler. On a non-null
 * response, the stored login user is cleared and AppExit is called. On an error, only a toast is
 * shown.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.drararo.R;
import com.drararo.data.source.http.BaseResponse;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.Api;
import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WroteOffViewModel extends BaseViewModel {
    public WroteOffViewModel(Application application) {
        super(application);
    }

    public void onClickBack(View v) {
        finish();
    }

    public void confirm(View v) {
        // The dialog is built from the clicked view's context, so v has to belong to an activity
        // window for the dialog to show.
        new AlertDialog.Builder(v.getContext(),R.style.MyAlertDialogStyle)

                .setTitle("注销确认")
                .setMessage("确定要注销么？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> wroteOff())
                .create()
                .show();

    }

    private void wroteOff() {
        Api.http().wroteOff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<Object> response) {
                        // Any non-null response is treated as success. The login user is cleared
                        // before AppExit, so no stored session remains afterward.
                        if (response!=null){
                        ToastUtils.showLong("已成功注销");
                            AppPreferences.getInstance().setLoginUser(null);
                            AppManager.getAppManager().AppExit();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stored login stays and a network message is shown.
                        e.printStackTrace();
                        ToastUtils.showLong("网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }
}
