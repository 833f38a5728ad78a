/*
 * Drives a form that binds a payment account. setBinding must be called before setAlipayInfo,
 * because init writes straight into the binding's inputs. When existing info is given, the ID
 * field shows a masked copy and keeps the full number in the view's tag. The first focus on that
 * field clears both the text and the tag, once. onClickSure trims the three inputs, checks them,
 * swaps a masked ID back for the tagged value, validates the ID format and posts a
 * BindAlipayRequest, closing the screen when the call completes.
 */
package com.drararo.ui.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.drararo.data.model.UserAlipayInfo;
import com.drararo.data.model.request.BindAlipayRequest;
import com.drararo.data.source.http.BaseResponse;
import com.drararo.databinding.ActivityAlipayRegisterBinding;
import com.qualarix.mvvmx.base.BaseViewModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.Api;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ToastUtils;

public class AlipayInfoRegisterViewModel extends BaseViewModel {
    private UserAlipayInfo alipayInfo;
    private ActivityAlipayRegisterBinding binding;
    /**
     * Becomes true after the first focus has cleared the prefilled ID field, so later focus
     * changes keep what the user has typed.
     */
    private boolean idCardCleared = false;

    public AlipayInfoRegisterViewModel(Application application) {
        super(application);
    }

    /**
     * Keeps the first three characters and the last one, with fourteen asterisks between them, so
     * an 18-character number stays 18 characters long once masked.
     */
    private String maskIDCard(String idCard){
        return idCard.substring(0,3) + "**************" + idCard.substring(idCard.length()-1);
    }

    private void init(){
        // Without existing info the inputs keep their layout defaults and no focus listener is
        // attached, so a typed ID is never replaced from the tag.
        if(alipayInfo == null) return;

        binding.accountInput.setText(alipayInfo.alipayAccount);
        binding.nameInput.setText(alipayInfo.alipayName);
        binding.cardIdInput.setText(maskIDCard(alipayInfo.IDCard));
        // The tag holds the unmasked number, which onClickSure reads back while the visible text
        // still contains an asterisk.
        binding.cardIdInput.setTag(alipayInfo.IDCard);
        binding.cardIdInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus && !idCardCleared){
                binding.cardIdInput.setText("");
                binding.cardIdInput.setTag("");
                idCardCleared = true;
            }
        });
    }

    public void onClickSure(View view) {
        String account = binding.accountInput.getText().toString().trim();
        String name = binding.nameInput.getText().toString().trim();
        String id = binding.cardIdInput.getText().toString().trim();
        // Each empty field shows its own hint as the message and stops at the first failure,
        // checked in the order account, name, ID.
        if(TextUtils.isEmpty(account)) {
            ToastUtils.showLong(binding.accountInput.getHint());
            return;
        }
        if(TextUtils.isEmpty(name)) {
            ToastUtils.showLong(binding.nameInput.getHint());
            return;
        }
        if(TextUtils.isEmpty(id)){
            ToastUtils.showLong(binding.cardIdInput.getHint());
            return;
        }
        // An asterisk means the field still shows the masked prefill, so the real number comes
        // from the tag set in init.
        if(id.contains("*")){
            id = binding.cardIdInput.getTag().toString();
        }
        if(!isIDCard(id)){
            ToastUtils.showLong("请输入正确的身份证号码");
            return;
        }

        //调用绑定支付宝接口
        BindAlipayRequest request = new BindAlipayRequest();
        request.alipayAccount = account;
        request.alipayName = name;
        request.IDCard = id;

        // The request runs on the io scheduler and its callbacks on the main thread. The loading
        // dialog appears on subscribe and is dismissed on both error and completion, but only
        // completion closes the screen.
        Api.http().bindAlipay(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog("请稍等.."))
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {

            @Override
            public void onNext(@NonNull BaseResponse<Object> response) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtils.showLong("网络异常，请稍后再试！");
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
                finish();

            }
        });
    }

    public void setAlipayInfo(UserAlipayInfo alipayInfo) {
        this.alipayInfo = alipayInfo;
        // init reads binding, so setBinding has to come first.
        init();
    }

    /**
     * Accepts 15 digits, 18 digits, or 17 digits followed by a digit or X, x, Y or y; for example
     * 17 digits plus "X" passes, while 16 digits fails. A null id returns false.
     */
    private boolean isIDCard(String id){
        if(id != null) {
            String reg = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)";
            return id.matches(reg);
        }
        return false;
    }

    public void onClickBack(View view) {
        finish();
    }

    public void setBinding(ActivityAlipayRegisterBinding binding){
        this.binding = binding;
    }
}
