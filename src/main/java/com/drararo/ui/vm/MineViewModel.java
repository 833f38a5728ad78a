/*
 * Fills the account screen. request loads the account and writes three formatted amounts into the
 * binding, and requestAds loads ads for the "user_center" position into the adapter already set on
 * binding.ads. setFragmentMineBinding must be called before either, because both callbacks read
 * binding. A failed account request shows zero amounts, while a failed ad request leaves the ads
 * unchanged.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.drararo.data.model.Account;
import com.drararo.data.model.Ads;
import com.drararo.data.model.request.AdsRequest;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.databinding.FragmentMineBinding;
import com.drararo.ui.QAActivity;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.Api;
import unnamed.MoneyUtils;
import unnamed.SpannableBuilder;
import unnamed.AdAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MineViewModel extends BaseViewModel {
    private FragmentMineBinding binding;

    public MineViewModel(Application application) {
        super(application);
    }

    /**
     * Shows a currency sign followed by the amount at 20 dip, with the sign left at the TextView's
     * own size. An empty or null amount becomes "0.00", so "" is displayed as "￥0.00".
     */
    private void setAmount(String amount,TextView textView){
        SpannableBuilder builder = new SpannableBuilder();
        if(TextUtils.isEmpty(amount)) amount = "0.00";
        builder.append("￥").pushSpan(new AbsoluteSizeSpan(20,true)).append(amount).popSpan();
        textView.setText(builder.build());
    }

    public void request() {
        Api.http().getAccount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Account>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<Account> response) {
                        if (response != null && response.getData()!=null) {
                            Account account = response.getData();
                            // Each value goes through MoneyUtils.formatMoney: accumulated goes to
                            // accumulatedIncome, asset to mayWithdraw and pending income to
                            // inAccount.
                            setAmount(MoneyUtils.formatMoney(account.assetAccumulatedAmount),binding.accumulatedIncome);
                            setAmount(MoneyUtils.formatMoney(account.assetAmount),binding.mayWithdraw);
                            setAmount(MoneyUtils.formatMoney(account.pendingIncomeAmount),binding.inAccount);
                        }else{
                            // A missing body shows ￥0.00 in all three fields, so stale amounts do
                            // not stay on screen.
                            setAmount("",binding.accumulatedIncome);
                            setAmount("",binding.mayWithdraw);
                            setAmount("",binding.inAccount);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Network failure resets the three fields the same way as a missing body.
                        setAmount("",binding.accumulatedIncome);
                        setAmount("",binding.mayWithdraw);
                        setAmount("",binding.inAccount);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void requestAds() {
        AdsRequest request = new AdsRequest();
        request.positions = new String[]{"user_center"};

        Api.http().getAds(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResponse<Ads>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BaseResponse<Ads> adsBaseResponse) {
                        // The cast needs the screen to have set an AdAdapter on binding.ads before
                        // this response arrives.
                        AdAdapter adAdapter = (AdAdapter)binding.ads.getAdapter();
                        // A null body leaves the current ads in place; otherwise the new list
                        // replaces them.
                        if(adsBaseResponse.getData()!=null){
                            adAdapter.setAds(adsBaseResponse.getData().ads);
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

    public void onClickBack(View view) {
        finish();
    }

    public void setFragmentMineBinding(FragmentMineBinding binding) {
        this.binding = binding;
    }

    public void toQA(View view){
        startActivity(QAActivity.class);
    }
}
