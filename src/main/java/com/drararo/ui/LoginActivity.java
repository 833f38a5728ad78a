/*
 * Login screen with a WeChat login button and a rules line below it. The rules line is a single
 * spannable text: tapping its leading sentence toggles the agreement icon, and two coloured links
 * open the user agreement and the privacy policy in WebViewActivity. The checked flag and its icon
 * change together, and only through setChecked. setChecked is called once at startup, on each tap
 * of the leading text, and when the policy dialog reports agreement through onAgree.
 */
package com.drararo.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.drararo.R;
import com.drararo.data.callback.PolicyDialogAgree;
import com.drararo.databinding.ActivityLoginBinding;
import com.drararo.ui.vm.LoginViewModel;
import com.drararo.wxapi.WeChatLoginUtils;
import com.qualarix.mvvmx.base.BaseActivity;

import unnamed.PolicyUtils;
import unnamed.SpannableBuilder;
import unnamed.StatusBarUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel>
    implements PolicyDialogAgree  {

    private boolean checked = false;

    @Override
    public int initVariableId() {
        return 2;
    }
    private void initBottomRules() {
        SpannableBuilder builder = new SpannableBuilder();
        builder.pushSpan(new PlainLinkSpan() {
            @Override public void onClick(@NonNull View widget) {
                setChecked();
            }
        });
        builder.append("选择登录表示您已阅读并同意");
        builder.popSpan();

        // Each pushSpan opens a span over the text appended until its matching popSpan, so the two
        // pops after each link close the click span first and then the colour span.
        builder.pushSpan(new ForegroundColorSpan(getResources().getColor(R.color.wechat_btn)));
        builder.pushSpan(new PlainLinkSpan() {
            @Override public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.company.example/screen/user-agreement/index.html");
                startActivity(WebViewActivity.class, bundle);
            }
        });
        builder.append("《用户协议》");
        builder.popSpan();
        builder.popSpan();

        builder.append("及");

        builder.pushSpan(new ForegroundColorSpan(getResources().getColor(R.color.wechat_btn)));
        builder.pushSpan(new PlainLinkSpan() {
            @Override public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.company.example/screen/privacy-policy/index.html");
                startActivity(WebViewActivity.class, bundle);
            }
        });
        builder.append("《隐私政策》");
        builder.popSpan();
        builder.popSpan();

        binding.rulesView.setText(builder.build());
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void setChecked() {
        // The icon is picked from the state before the flip: with checked false it shows unselect,
        // then sets checked to true.
        Drawable drawable = getResources().getDrawable(checked ? R.mipmap.select : R.mipmap.unselect);
        binding.rulesView.setDrawable(drawable, 2, 0, 0);
        binding.rulesView.setCompoundDrawables(drawable, null, null, null);
        checked = !checked;
    }

    @Override
    public void initData() {
        StatusBarUtils.showTransparentStatusBar(this, true);
        // Each tap builds a new WeChatLoginUtils and sends a fresh auth request.
        binding.loginLayout.setOnClickListener(view -> {
            WeChatLoginUtils utils = new WeChatLoginUtils(LoginActivity.this);
            utils.sendWeChatAuthRequest();
        });
        // Without LinkMovementMethod the clickable spans receive no taps; the transparent
        // highlight hides the tap highlight on the text.
        binding.rulesView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.rulesView.setHighlightColor(Color.TRANSPARENT);
        initBottomRules();
        setChecked();

        PolicyUtils.toggleShowUserPolicyDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("aaaaa","onRestart");
    }

    @Override
    public void onAgree() {
        setChecked();
    }
}
