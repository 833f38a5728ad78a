/*
 * Turns clipboard text into a server search and shows the result as a dialog in the current
 * activity. subscribeClipboard listens to the bus's sticky ClipDataEvent stream and passes each
 * content string to handleClipboardText. That method calls searchByClipboard on an I/O thread and
 * handles the reply on the main thread. The singleton keeps the bus subscription and a weak
 * reference to the last dialog shown, so each new reply first dismisses the previous dialog.
 * Search errors are ignored.
 */
package com.drararo.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.drararo.data.model.ClipboardSearchResult;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.event.ClipDataEvent;
import com.drararo.ui.dialog.ClipboardDialog;
import com.drararo.ui.dialog.ClipboardNotFoundDialog;
import com.qualarix.mvvmx.base.BaseActivity;
import com.qualarix.mvvmx.base.BaseDialog;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.lang.ref.WeakReference;

import unnamed.AppManager;
import unnamed.Api;
import unnamed.RxBus;
import unnamed.DisposableManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 剪切板管理
 */
public enum  ClipboardManager {

    INSTANCE;

    /**
     * Bus subscription from subscribeClipboard; null until that is called, and reassigned on each
     * call.
     */
    private Disposable mClipDataSubscription;

    public static final String DIALOG_CLIPBOARD_FOUND_KEY =
            "dialog_clipboard_found_item";

    public static final String DIALOG_CLIPBOARD_NO_DATA_KEY =
            "dialog_clipboard_not_found_item";

    /**
     * Last dialog shown, held weakly so this singleton does not keep the dialog alive.
     */
    private WeakReference<BaseDialog<?, ?>> weakReference;

    public void handleClipboardText(String content){
        Api.http().searchByClipboard(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<ClipboardSearchResult>>() {
                    @Override
                    public void onNext(BaseResponse<ClipboardSearchResult> response) {
                        // The isAdded check skips a previous dialog that is no longer attached to
                        // a fragment manager.
                        if (weakReference != null && weakReference.get() != null){
                            if (weakReference.get().isAdded()) weakReference.get().dismiss();
                        }

                        Activity activity = AppManager.getAppManager().currentActivity();
                        // Dialogs need a support FragmentManager, so a reply that arrives while
                        // the current activity is null or not a BaseActivity shows nothing.
                        if (activity instanceof BaseActivity) {
                            FragmentManager manager = ((BaseActivity)activity).getSupportFragmentManager();
                            // A non-null item means a match. Otherwise a non-empty title still
                            // gets the not-found dialog, and a reply with neither shows nothing.
                            if (response != null && response.getData() != null
                                    && response.getData().item != null) {
                                //查到了
                                ClipboardDialog dialog = new ClipboardDialog();
                                weakReference = new WeakReference<>(dialog);
                                dialog.setData(response.getData());
                                dialog.show(manager, DIALOG_CLIPBOARD_FOUND_KEY);

                            }else if (response != null && response.getData() != null
                                    && !TextUtils.isEmpty(response.getData().title)){
                                //没有查到，但是有文案
                                ClipboardNotFoundDialog dialog = new ClipboardNotFoundDialog();
                                dialog.setData(response.getData());
                                dialog.show(manager, DIALOG_CLIPBOARD_NO_DATA_KEY);
                                // Stored after show here but before show in the found branch;
                                // either order leaves the reference on the newest dialog.
                                weakReference = new WeakReference<>(dialog);

                            }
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


    public void subscribeClipboard(){
        mClipDataSubscription = RxBus.getDefault().toObservableSticky(ClipDataEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> handleClipboardText(event.content));

        // Registers the subscription with DisposableManager, from which unsubscribe later removes
        // it.
        DisposableManager.add(mClipDataSubscription);
    }


    public void unsubscribe(){
        // Nothing to remove if subscribeClipboard was never called.
        if (mClipDataSubscription == null) return;
        DisposableManager.remove(mClipDataSubscription);
    }
}
