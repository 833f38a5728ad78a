/*
 * Drives the login screen: the consent dialog shown before sign-in, and WeChat sign-in without a
 * real WeChat. installWeChat registers a fake WeChat package with Robolectric's package manager.
 * answer then delivers WeChat's reply by starting WXEntryActivity with an intent shaped like a
 * WeChat response, so the login screen carries on as if WeChat had answered. The other tests share
 * tap, which clicks by text, and nextUrl, which reads the URL a web page screen was opened with.
 */
package com.drararo;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.drararo.ui.LoginActivity;
import com.drararo.ui.TabBarActivity;
import com.drararo.ui.WebViewActivity;
import com.drararo.ui.dialog.UserPolicyDialog;
import com.drararo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppPreferences;

public class SignInTest extends AppTestBase {

    /**
     * Unlike MineTest.tap, this does not stop at list rows. It climbs to the nearest clickable
     * ancestor and throws if there is none.
     */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        waitUntil(() -> true);
    }

    /**
     * Looks the dialog up by its fragment tag, so it returns null once the dialog is dismissed;
     * the tests use that to check it closed.
     */
    private static UserPolicyDialog consent(LoginActivity login) {
        return (UserPolicyDialog) login.getSupportFragmentManager().findFragmentByTag("user_policy_dialog");
    }

    /**
     * Consumes the next recorded start, requires it to be the web page screen and returns its url
     * extra.
     */
    static String nextUrl() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    private static void installWeChat() throws Exception {
        // Reads the compiled SDK class as bytes and searches them for a lowercase hex string with
        // a fixed prefix. ISO-8859-1 maps each byte to exactly one char, so no byte is lost. The
        // fake package then carries the matched string as its signature.
        byte[] sdk = SendAuth.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class").readAllBytes();
        Matcher signature = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(sdk, ISO_8859_1));
        // Fails here if the SDK class holds no such string, instead of installing a package
        // without a signature.
        assertTrue(signature.find());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(signature.group())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    private static void answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_login";
        Bundle extras = new Bundle();
        // toBundle writes the response fields into extras, which travel with the intent to the
        // entry activity.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The extras carry the WeChat package name, SDK version, message token and content.
        // CHECK_SUM is built from that same content, SDK version and package name, so all three
        // must stay in step with the extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // The entry activity must finish right after taking the response; callers wait for the
        // login screen's reaction themselves.
        assertTrue(start(WXEntryActivity.class, intent).isFinishing());
    }

    // Consent is asked until agreed; agreeing stores it and ticks the agreement; its two links open the documents.
    @Test
    public void consentAgreedIsStoredAndTicked() {
        LoginActivity login = start(LoginActivity.class);
        TextView content = consent(login).requireView().findViewById(R.id.content);
        // The consent text must hold exactly two clickable spans: the first opens the user
        // agreement, the second the privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertTrue(nextUrl().endsWith("/user-agreement/index.html"));
        links[1].onClick(content);
        assertTrue(nextUrl().endsWith("/privacy-policy/index.html"));
        tap(consent(login).requireView(), "同意");
        assertNull(consent(login));
        // getShowUserPolicyDialog reads true after agreeing and false after refusing, so it
        // records that consent was given.
        assertTrue(AppPreferences.getInstance().getShowUserPolicyDialog());
        TextView rules = login.findViewById(R.id.rulesView);
        // The agreement line's left drawable must be the selected image.
        assertEquals(R.mipmap.select, shadowOf(rules.getCompoundDrawables()[0]).getCreatedFromResId());
        // A fresh login screen no longer adds the dialog.
        assertNull(consent(start(LoginActivity.class)));
    }

    // Refusing consent exits the app without storing it, so the next start asks again.
    @Test
    public void consentRefusedExitsAndAsksAgain() {
        LoginActivity login = start(LoginActivity.class);
        tap(consent(login).requireView(), "不同意");
        assertTrue(login.isFinishing());
        assertFalse(AppPreferences.getInstance().getShowUserPolicyDialog());
        // isAdded confirms the dialog is attached again on the next start.
        assertTrue(consent(start(LoginActivity.class)).isAdded());
    }

    // The consent dialog outlives its screen's recreation, as the one dialog shown; agreeing still ticks.
    @Test
    public void consentSurvivesRecreation() {
        // setup then recreate rebuilds the activity from its saved state; the count below checks
        // that the restored dialog was not added a second time.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();
        assertEquals(1, login.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserPolicyDialog).count());
        tap(consent(login).requireView(), "同意");
        assertNull(consent(login));
        TextView rules = login.findViewById(R.id.rulesView);
        assertEquals(R.mipmap.select, shadowOf(rules.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    // The login button asks WeChat for a code; WeChat's answer signs in on the server and opens the tab bar.
    @Test
    public void weChatSignInOpensTabBar() throws Exception {
        installWeChat();
        // Stores consent first, so the login screen opens without the consent dialog.
        AppPreferences.getInstance().setShowUserPolicyDialog();
        LoginActivity login = start(LoginActivity.class);
        tap(login.getWindow().getDecorView(), "微信登录");
        // With the fake WeChat installed, the login button's request shows up as a started
        // activity in WeChat's package, and its extras hold a SendAuth request.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendAuth.Req request = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", request.scope);
        answer(BaseResp.ErrCode.ERR_OK, "wx-bob");
        waitUntil(login::isFinishing);
        assertEquals(TabBarActivity.class, startNext().getClass());
        // The stored token is a key into the store's tokens, whose user must be the one behind
        // code wx-bob.
        assertEquals("阿博", store.tokens.get(AppPreferences.getInstance().getLoginUser().token).nickname);
    }

    // No WeChat, WeChat's cancel, denied and other codes, and the server's 1026 for a deleted account each toast and sign nobody in.
    @Test
    public void weChatRefusalsToastAndSignNobodyIn() {
        // Flags the wx-dan user as deleted, so an OK answer with that code is refused by the
        // server.
        store.users.stream().filter(u -> "wx-dan".equals(u.wechatCode)).findFirst().get().deleted = true;
        LoginActivity login = start(LoginActivity.class);
        // No WeChat package is installed in this test, so the button only toasts.
        tap(login.getWindow().getDecorView(), "微信登录");
        assertEquals("请先安装微信客户端", toast());
        // Answers are delivered without any request having been sent; each error code produces its
        // own toast.
        answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        waitUntil(() -> toast().equals("取消登录"));
        answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        waitUntil(() -> toast().equals("拒绝授权"));
        answer(BaseResp.ErrCode.ERR_SENT_FAILED, null);
        waitUntil(() -> toast().equals("登录失败"));
        answer(BaseResp.ErrCode.ERR_OK, "wx-dan");
        waitUntil(() -> toast().equals("该账号已经注销！"));
        // After all the refusals, the login screen stays open and no token is stored.
        assertFalse(login.isFinishing());
        assertNull(AppPreferences.getInstance().getLoginUser().token);
    }
}
