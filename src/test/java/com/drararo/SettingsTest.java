/*
 * Checks the settings screen and the account deletion flow started from it. Each entry is tapped
 * by its text with SignInTest.tap. The started screen is read from the recorded start intents:
 * next for plain screens, and SignInTest.nextUrl for documents opened in the web page screen. The
 * upgrade check is driven by changing the store's newest version with TabBarTest.newest and
 * counting prompts with TabBarTest.prompts.
 */
package com.drararo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.drararo.ui.LoginActivity;
import com.drararo.ui.SettingActivity;
import com.drararo.ui.SuggestActivity;
import com.drararo.ui.WroteOffActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Api;
import unnamed.AppPreferences;

public class SettingsTest extends AppTestBase {

    /**
     * Consumes the next recorded start intent, so each call sees a later start, and returns the
     * target's class name.
     */
    private static String next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    // Settings shows the version, checks by hand ("already latest", or a prompt even after today's), opens the five documents, feedback and account deletion, and logs out.
    @Test
    public void settingsShowVersionCheckDocumentsEntriesAndLogout() {
        login("wx-alice");
        SettingActivity settings = start(SettingActivity.class);
        View screen = settings.getWindow().getDecorView();
        assertTrue(texts(settings).contains("V1.0.0"));
        // With the newest version code set to 1, the check reports the current version as latest
        // even though newest names it 1.1.0, so the comparison goes by code.
        TabBarTest.newest(store, 1, false);
        SignInTest.tap(screen, "检查更新");
        waitUntil(() -> toast().equals("当前版本已是最新版本！"));
        TabBarTest.newest(store, 2, false);
        // Marks a prompt as already shown now; the manual check still prompts, unlike the
        // automatic once-a-day check in TabBarTest.
        Api.sp().setLastTipsTime(String.valueOf(System.currentTimeMillis()));
        SignInTest.tap(screen, "检查更新");
        waitUntil(() -> TabBarTest.prompts("1.2.0") == 1);
        // Pairs of an entry's text and a fragment that the opened URL must contain.
        String[][] documents = {{"隐私政策摘要", "/summary/"}, {"用户协议", "/user-agreement/"},
                {"隐私政策", "/privacy-policy/index"}, {"第三方SDK列表", "/sdk-list/"}, {"个人信息收集清单", "/usage-info/"}};
        for (String[] document : documents) {
            SignInTest.tap(screen, document[0]);
            assertTrue(document[0], SignInTest.nextUrl().contains(document[1]));
        }
        SignInTest.tap(screen, "意见反馈");
        assertEquals(SuggestActivity.class.getName(), next());
        SignInTest.tap(screen, "注销账号");
        assertEquals(WroteOffActivity.class.getName(), next());
        SignInTest.tap(screen, "退出登录");
        assertTrue(settings.isFinishing());
        assertNull(AppPreferences.getInstance().getLoginUser().token);
        assertEquals(LoginActivity.class.getName(), next());
    }

    // Account deletion asks first, then deletes the account on the server, clears the stored login and exits the app.
    @Test
    public void accountDeletionConfirmedDeletesAndExits() {
        login("wx-dan");
        SettingActivity settings = start(SettingActivity.class);
        SignInTest.tap(settings.getWindow().getDecorView(), "注销账号");
        // The deletion entry starts a separate page, whose button asks for confirmation in an
        // AlertDialog.
        Activity page = startNext();
        SignInTest.tap(page.getWindow().getDecorView(), "确认注销");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定要注销么？"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion completes asynchronously; the page finishing marks its end, so the toast is
        // checked only after that.
        waitUntil(page::isFinishing);
        assertEquals("已成功注销", toast());
        assertTrue(settings.isFinishing());
        // The store keeps the user and only flags it deleted; SignInTest uses the same flag for
        // its deleted-account case.
        assertTrue(store.users.stream().filter(u -> "wx-dan".equals(u.wechatCode)).findFirst().get().deleted);
        assertNull(AppPreferences.getInstance().getLoginUser().token);
    }
}
