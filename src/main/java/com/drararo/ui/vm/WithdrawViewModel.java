/*
 * Drives the withdrawal screen. request() fetches a three-part result (account, withdraw options,
 * payout account info), and handleData writes it into the binding and the option adapter on the
 * main thread. handleWithdraw sends one chosen option by its ID and reports the server's answer as
 * a toast. setAdapter and setBindingView must both have been called before request() emits,
 * because handleData uses both objects. The payout account info is kept as the tag of the
 * withdrawFee view, and toAlipaySetting reads that tag to decide whether to open the editor with
 * existing data.
 */
package com.drararo.ui.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.drararo.data.model.Account;
import com.drararo.data.model.UserAlipayInfo;
import com.drararo.data.model.WithdrawOption;
import com.drararo.data.model.WithdrawOptions;
import com.drararo.data.model.request.WithdrawRequest;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.databinding.ActivityWithdrawBinding;
import com.drararo.ui.AlipayInfoActivity;
import com.drararo.ui.WithdrawHistoryActivity;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;

import kotlin.Triple;

import unnamed.Api;
import unnamed.MoneyUtils;
import unnamed.SpannableBuilder;
import unnamed.ToastUtils;
import unnamed.WithdrawOptionAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WithdrawViewModel extends BaseViewModel {
    private WithdrawOptionAdapter adapter;
    private ActivityWithdrawBinding bindingView;
    /**
     * request() resets this to null, and handleData assigns it only when the account response
     * carries data.
     */
    private Account account;

    public WithdrawViewModel(Application application) {
        super(application);
    }

    @SuppressLint("SetTextI18n")
    private void handleData(Triple<BaseResponse<Account>,
            BaseResponse<WithdrawOptions>,
            BaseResponse<UserAlipayInfo>> data) {
        // The assignment inside the conditional stores the account as a side effect. With no
        // account data, the amount passed to formatMoney is 0.
        String balanceText = MoneyUtils.formatMoney(data.component1() != null && data.component1().getData() != null ? (account = data.component1().getData()).assetAmount : 0);
        // An empty formatted string falls back to a fixed two-decimal zero, so the balance line is
        // never blank.
        balanceText = TextUtils.isEmpty(balanceText) ? "0.00" : balanceText;

        SpannableBuilder builder = new SpannableBuilder();
        // The currency sign is appended before any span is pushed, so only the amount text gets
        // the 25 dip size (true selects dip units) and the bold style.
        CharSequence balance = builder.append("￥")
                .pushSpan(new AbsoluteSizeSpan(25, true))
                .pushSpan(new StyleSpan(Typeface.BOLD))
                .append(balanceText)
                .popSpan().build();
        bindingView.withdrawAmount.setText(balance);

        // With no options response, the adapter gets an empty array, so options from an earlier
        // load are cleared rather than left on screen.
        if (data.component2() != null && data.component2().getData() != null) {
            WithdrawOptions withdrawOptions = data.component2().getData();
            if (withdrawOptions != null) {
                adapter.setWithdrawOptions(withdrawOptions.options);
            }
        } else {
            adapter.setWithdrawOptions(new WithdrawOption[0]);
        }

        // When account info exists, the label shows the account and the action reads as an edit.
        // Otherwise an unset label and a go-to-setup action are shown.
        if (data.component3() != null && data.component3().getData() != null) {
            UserAlipayInfo alipayInfo = data.component3().getData();
            if (alipayInfo != null) {
                bindingView.withdrawAccount.setText("收款账号：" + alipayInfo.alipayAccount);
                bindingView.withdrawFee.setText("修改");
                // Only this branch sets the tag; a load without account info clears it.
                // toAlipaySetting uses it to open the editor with the current account.
                bindingView.withdrawFee.setTag(alipayInfo);
            } else {
                bindingView.withdrawAccount.setText("收款账号：未填写");
                bindingView.withdrawFee.setText("去设置");
            }
        } else {
            bindingView.withdrawAccount.setText("收款账号：未填写");
            bindingView.withdrawFee.setText("去设置");
            bindingView.withdrawFee.setTag(null);
        }
    }

    /**
     * A null selection is ignored, so no request is sent.
     */
    public void handleWithdraw(WithdrawOption withdraw) {
        if (withdraw != null) {
            withdraw(withdraw);
        }
    }

    private void withdraw(WithdrawOption withdraw) {
        WithdrawRequest request = new WithdrawRequest();
        request.withdrawOptionID = withdraw.ID;

        // The call runs on the IO scheduler and delivers on the main thread. The loading dialog
        // appears on subscribe and is closed in onComplete or onError.
        Api.http().withdraw(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog("请稍等.."))
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<Object> response) {
                        if (response.isOk()) {
                            ToastUtils.showLong("提现申请已提交");
                        } else {
                            // Known failure codes map to specific messages: insufficient balance,
                            // a withdrawal already pending, already withdrawn today, an account
                            // problem, and no payout account bound. Any other non-OK code shows
                            // the generic network message.
                            if (response.getCode() == 4001) {
                                ToastUtils.showLong("可提现金额不足");
                            } else if (response.getCode() == 4002) {
                                ToastUtils.showLong("您已经有一笔正在提现的金额");
                            } else if (response.getCode() == 4005) {
                                ToastUtils.showLong("您今天已经提现过了");
                            } else if (response.getCode() == 4006) {
                                ToastUtils.showLong("您的账号异常");
                            } else if (response.getCode() == 4012) {
                                ToastUtils.showLong("您的账号未绑定支付宝");
                            } else {
                                ToastUtils.showLong("网络异常，请稍后再试");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showLong("网络异常，请稍后再试");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Each emitted Triple repaints the whole screen through handleData.
     */
    public void request() {
        account = null;
        Api.http().getWithdrawPageData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog("加载中.."))
                .subscribe(new DisposableObserver<Triple<BaseResponse<Account>, BaseResponse<WithdrawOptions>, BaseResponse<UserAlipayInfo>>>() {
                    @Override
                    public void onNext(@NonNull Triple<BaseResponse<Account>, BaseResponse<WithdrawOptions>, BaseResponse<UserAlipayInfo>> data) {
                        handleData(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    public void onClickBack(View v) {
        finish();
    }

    public void onClickToRecord(View v) {
        startActivity(WithdrawHistoryActivity.class);
    }

    /**
     * This must be set before request() delivers data, because handleData calls into the adapter.
     */
    public void setAdapter(WithdrawOptionAdapter adapter) {
        this.adapter = adapter;
    }

    public void setBindingView(ActivityWithdrawBinding bindingView) {
        this.bindingView = bindingView;
    }

    /**
     * A non-null tag means the last load found account info. That info is passed under the bundle
     * key so the editor screen starts with it. The cast relies on this view's tag holding only
     * UserAlipayInfo or null, which is all this class ever stores there.
     */
    public void toAlipaySetting(View v) {
        Object o = bindingView.withdrawFee.getTag();
        if (o != null) {
            UserAlipayInfo alipayInfo = (UserAlipayInfo) o;
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_alipay_info_key", alipayInfo);
            startActivity(AlipayInfoActivity.class, bundle);
        } else {
            startActivity(AlipayInfoActivity.class);
        }
    }
}
