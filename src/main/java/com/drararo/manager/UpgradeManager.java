/*
 * Checks the server for a newer app version and, when one should be offered, hands it to the
 * appupdate DownloadManager to prompt and download. check picks the build variant from the device
 * ABI, fetches the version on an IO thread, and decides on the main thread whether to prompt.
 * Automatic checks prompt at most once per calendar day unless the upgrade is forced, while checks
 * from settings always prompt and also toast errors and the already-latest case. The time of the
 * last prompt is kept in Api.sp() and compared through isSameDay.
 */
package com.drararo.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.azhon.appupdate.manager.DownloadManager;
import com.drararo.R;
import com.drararo.data.model.Version;
import com.drararo.data.source.http.BaseResponse;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.Api;
import unnamed.MoneyUtils;
import unnamed.ToastUtils;
import unnamed.VersionUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public enum UpgradeManager {

    INSTANCE;

    /**
     * lastTipsTime must be a decimal millisecond string, as written by setLastTipsTime below;
     * other text throws NumberFormatException. Two times count as the same day when both format to
     * the same text.
     */
    private boolean isSameDay(String lastTipsTime) {
        long time = Long.parseLong(lastTipsTime);
        String lastTipsDay = MoneyUtils.formatTimestamp(time, false);
        String today = MoneyUtils.formatTimestamp(System.currentTimeMillis(), false);
        return lastTipsDay.equals(today);
    }

    @SuppressLint("CheckResult")
    public void check(Activity activity, boolean checkFromSetting) {
        int filterType = 0;
        // filterType is 1 when the primary ABI names a 64-bit one: arm64-v8a gives 1 and
        // armeabi-v7a gives 0, while a null first ABI leaves 0.
        String abi = Build.SUPPORTED_ABIS[0];
        if (abi != null) {
            filterType = abi.contains("64") ? 1 : 0;
        }
        Api.http().getVersion(filterType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Version>>() {

                    @Override
                    public void onNext(@NonNull BaseResponse<Version> response) {
                        Version version = response.getData();
                        String lastTipsTime = Api.sp().getLastTipsTime();
                        // isSameDay is reached only when lastTipsTime is non-empty, because the OR
                        // stops early. Example: an automatic, non-forced check after a prompt
                        // earlier today gives false, so nothing is shown.
                        boolean needTips = version != null && (checkFromSetting || version.isForceUpgrade || TextUtils.isEmpty(lastTipsTime) || !isSameDay(lastTipsTime));
                        if (needTips) {
                            //需要提示的情况下版本号不高于当前版本则跳过不显示
                            if (version.versionCode <= VersionUtils.getVersionCode()) {
                                if (checkFromSetting) {
                                    ToastUtils.showLong("当前版本已是最新版本！");
                                }
                                return;
                            }
                            DownloadManager manager = new DownloadManager.Builder(activity)
                                    .apkUrl(version.apkDownloadURL)
                                    .apkName("flwt.apk")
                                    .smallIcon(R.mipmap.ic_launcher)
                                    .apkVersionCode(version.versionCode)
                                    .apkVersionName(version.versionName)
                                    .apkSize(MoneyUtils.formatByte(version.size, true))
                                    .forcedUpgrade(version.isForceUpgrade)
                                    .apkDescription(version.description)
                                    .build();
                            manager.download();
                            // The tip time is stored only after a newer version was handed to the
                            // download manager, so skipped checks and up-to-date builds do not use
                            // up the day's prompt.
                            Api.sp().setLastTipsTime(String.valueOf(System.currentTimeMillis()));
                        }

                    }

                    // Errors are reported only for a manual check from settings.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (checkFromSetting) {
                            ToastUtils.showLong("网络异常，请稍后再试");
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
