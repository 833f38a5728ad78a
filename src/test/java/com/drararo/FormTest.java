/*
 * Drives the withdraw account form and the feedback form through their buttons and checks their
 * validation toasts and what the backend stores. The account form is opened from a live withdraw
 * page kept in withdrawPage, so after the form closes the test can bring that page back and see
 * the change. The submit helper asserts the toast right after the tap without waiting, which
 * requires each check to toast before any request is sent. The checks run in a fixed order, so
 * each test fills one field at a time to reach the next toast.
 */
package com.drararo;

import static com.drararo.MineTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.drararo.ui.SettingActivity;
import com.drararo.ui.SuggestActivity;
import com.drararo.ui.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.Store;

public class FormTest extends AppTestBase {

    private static EditText field(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * The toast is read straight after the tap, so it must come from the form's own checks rather
     * than from a reply.
     */
    private static void submit(Activity screen, String button, String toast) {
        tap(screen, button);
        assertEquals(toast, toast());
    }

    /**
     * Kept as a controller so the page can be paused and resumed after the form finishes.
     */
    private ActivityController<WithdrawActivity> withdrawPage;

    /**
     * The withdraw page's button reads "修改" for a user with an account and "去设置" for one without;
     * either opens the form, which startNext returns.
     */
    private Activity alipayForm(String wechatCode, String action) {
        login(wechatCode);
        withdrawPage = Robolectric.buildActivity(WithdrawActivity.class).setup();
        waitUntil(() -> texts(withdrawPage.get()).contains(action));
        tap(withdrawPage.get(), action);
        return startNext();
    }

    // The form opened from the withdraw page masks the stored ID, sends the real one, closes; the page shows the new account.
    @Test
    public void alipayFormSubmitsAndCloses() {
        Activity form = alipayForm("wx-alice", "修改");
        // The stored 18-character ID is shown as its first 3 characters, 14 stars and its last
        // character, while the full ID is what gets sent, as the store check below shows.
        assertEquals("110**************4", field(form, R.id.cardIdInput).getText().toString());
        assertEquals("王小爱", field(form, R.id.nameInput).getText().toString());
        field(form, R.id.accountInput).setText("alice@new.example");
        tap(form, "确定");
        waitUntil(form::isFinishing);
        Store.User alice = store.users.get(0);
        assertEquals(List.of("alice@new.example", "王小爱", "110101199003071234"),
                List.of(alice.alipay.alipayAccount, alice.alipay.alipayName, alice.alipay.IDCard));
        // Pausing and resuming the page makes it reload, so the new account shows without
        // restarting the activity.
        withdrawPage.pause().resume();
        waitUntil(() -> texts(withdrawPage.get()).contains("收款账号：alice@new.example\n"));
    }

    // A user without an account gets a blank form; empty account, name, ID and a malformed ID each toast in turn.
    @Test
    public void alipayFormChecksFieldsInOrder() {
        Activity form = alipayForm("wx-bob", "去设置");
        assertTrue(texts(withdrawPage.get()).contains("收款账号：未填写\n"));
        submit(form, "确定", "请输入支付宝账号");
        field(form, R.id.accountInput).setText("bob@example.com");
        submit(form, "确定", "请输入真实姓名");
        field(form, R.id.nameInput).setText("阿博");
        submit(form, "确定", "请输入身份证号码");
        // A 16-character ID reaches the last check and is rejected as malformed.
        field(form, R.id.cardIdInput).setText("1101011990030712");
        submit(form, "确定", "请输入正确的身份证号码");
    }

    // Feedback is opened from the settings, sent to the backend, confirmed and closed.
    @Test
    public void feedbackIsSent() {
        login("wx-alice");
        tap(start(SettingActivity.class), "意见反馈");
        Activity form = startNext();
        // The surrounding spaces are stripped before sending, as the stored content below shows.
        field(form, R.id.suggestionInput).setText(" 搜索结果能按价格排序吗 ");
        field(form, R.id.phoneInput).setText("13812345678");
        tap(form, "提交");
        waitUntil(form::isFinishing);
        assertEquals("您的反馈已提交成功", toast());
        assertEquals(List.of("搜索结果能按价格排序吗", "13812345678"), List.of(store.feedback.get(0).content, store.feedback.get(0).phone));
    }

    // Empty text, text under 5 characters, empty phone and a malformed phone each toast in turn.
    @Test
    public void feedbackChecksInOrder() {
        login("wx-alice");
        Activity form = start(SuggestActivity.class);
        submit(form, "提交", "请输入要反馈的内容");
        // "  good  " trimmed is 4 characters, under the 5 the form asks for; "good app" is 8 and
        // passes.
        field(form, R.id.suggestionInput).setText("  good  ");
        submit(form, "提交", "反馈的内容能再详细些么");
        field(form, R.id.suggestionInput).setText("good app");
        submit(form, "提交", "请输入您的手机号码，方便我们联系到您！");
        // A number starting 12 is rejected, while 13812345678 in the other test is accepted.
        field(form, R.id.phoneInput).setText("12812345678");
        submit(form, "提交", "请输入正确的手机号码");
    }
}
