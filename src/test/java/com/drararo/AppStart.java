/*
 * Launches the app under Robolectric the way a user would, against whatever backend the API
 * address property names. It optionally signs in through the real login request, starts the
 * launcher activity from the manifest, advances the clock so that screen can start its successor,
 * and opens that successor. It then pumps the main looper in real time for three seconds so
 * network replies can post their results. Finally it prints the reached screen's visible texts and
 * any dialog still showing.
 */
package com.drararo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.drararo.data.model.request.LoginRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.Api;
import unnamed.AppPreferences;

/**
 * The README's start command (not part of the test run): starts the app from its launcher intent
 * against the backend at -Ddrararo.api, signed in first with -Dstart.login=WECHAT_CODE if given,
 * and prints the screen it reaches and the text it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // An empty default skips sign-in, so the app starts signed out.
        String code = System.getProperty("start.login", "");
        if (!code.isEmpty()) {
            LoginRequest request = new LoginRequest();
            request.app = 1;
            request.wechatCode = code;
            // blockingFirst waits for the login reply on this thread, so the stored user is in
            // place before any activity starts.
            AppPreferences.getInstance().setLoginUser(Api.http().login(request).blockingFirst().getData());
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.drararo");
        // The launcher activity's class is looked up by the name in the launch intent, so the
        // command follows the manifest rather than a fixed class.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // idleFor advances simulated time by one second, running anything the first screen posted
        // with a delay, such as starting the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // startNext consumes the intent the first screen asked for and opens it.
        Activity screen = AppTestBase.startNext();
        long end = System.currentTimeMillis() + 3000;
        // Replies come back on real threads, so the loop alternates idling the looper with short
        // real sleeps instead of advancing simulated time.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("Screen: " + screen.getClass().getName() + "\n" + AppTestBase.texts(screen));
        // The latest dialog may already be dismissed; only a showing one is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:\n" + AppTestBase.texts(dialog.getWindow().getDecorView()));
        }
    }
}
