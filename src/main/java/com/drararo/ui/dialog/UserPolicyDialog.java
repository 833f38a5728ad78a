/*
 * A policy consent dialog that cannot be dismissed by an outside touch. The text is built with two
 * tappable titles, and each one opens WebViewActivity on its policy page. Agreeing calls the
 * PolicyDialogAgree callback, closes the dialog and records the consent in AppPreferences.
 * Refusing force-exits the app.
 */
package com.drararo.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.drararo.R;
import com.drararo.data.callback.PolicyDialogAgree;
import com.drararo.databinding.DialogUserPolicyBinding;
import com.drararo.ui.WebViewActivity;
import com.qualarix.mvvmx.base.BaseDialog;
import com.qualarix.mvvmx.base.BaseViewModel;

import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.SpannableBuilder;

public class UserPolicyDialog extends BaseDialog<DialogUserPolicyBinding, BaseViewModel> {

    private PolicyDialogAgree policyDialogAgree;

    /**
     * This callback is used directly; the no-arg path instead falls back to the host activity in
     * initData.
     */
    public UserPolicyDialog(PolicyDialogAgree policyDialogAgree) {
        this.policyDialogAgree = policyDialogAgree;
    }

    /** Used when the framework recreates the dialog: agreeing then calls back the host activity. */
    public UserPolicyDialog() {
    }

    /**
     * Each policy title is wrapped in a color span and a PlainLinkSpan whose onClick opens the
     * page, and both spans are popped right after the title.
     */
    private void initContent() {
        SpannableBuilder builder = new SpannableBuilder();
        builder.append("请阅读并确认返利网淘");
        builder.pushSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.wechat_btn)));
        builder.pushSpan(new PlainLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.shop.example/screen/user-agreement/index.html");
                startActivity(WebViewActivity.class, bundle);
            }
        });
        builder.append("《用户使用协议》");
        builder.popSpan();
        builder.popSpan();
        builder.append("及");
        builder.pushSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.wechat_btn)));
        builder.pushSpan(new PlainLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.shop.example/screen/privacy-policy/index.html");
                startActivity(WebViewActivity.class, bundle);
            }
        });
        builder.append("《隐私政策》，");
        builder.popSpan();
        builder.popSpan();
        builder.append("我们将按照政策内容使用和保护您的信息。");
        // Without LinkMovementMethod the TextView would not route taps to the spans' onClick; the
        // transparent highlight hides the press tint on the tapped link.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.content.setHighlightColor(Color.TRANSPARENT);
        binding.content.setText(builder.build());
    }

    @Override
    protected void initData() {
        // After recreation the callback field is null, so the host activity must implement
        // PolicyDialogAgree or this cast throws.
        if (policyDialogAgree == null) {
            policyDialogAgree = (PolicyDialogAgree) requireActivity();
        }
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        initContent();
        // The callback runs first, then the dialog closes, and only then is the consent recorded
        // in preferences.
        binding.agree.setOnClickListener(v -> {
            this.policyDialogAgree.onAgree();
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            AppPreferences.getInstance().setShowUserPolicyDialog();
        });
        binding.refuse.setOnClickListener(v -> {
            // Refusing does not close the dialog; it exits the whole app.
            AppManager.getAppManager().forceExit();
        });
    }

    @Override
    protected int initVariableId() {
        return 2;
    }
}
