/*
 * Checks which screen the app's launcher entry leads to. The launch intent must target the splash
 * screen, the splash must finish within one second of main-looper time, and the screen started
 * next depends on whether a login was stored beforehand. Both tests share launch, which runs these
 * steps in that order and returns the next screen's class.
 */
package com.drararo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.drararo.ui.LoginActivity;
import com.drararo.ui.SplashActivity;
import com.drararo.ui.TabBarActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher's splash opens the login screen, or the tab bar once a token is stored. */
public class LaunchTest extends AppTestBase {

    private Class<?> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.drararo");
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = start(SplashActivity.class, intent);
        // Runs the main-looper tasks posted up to one second ahead; the splash is expected to have
        // finished within that time, so a shorter idle would fail the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(true, splash.isFinishing());
        return startNext().getClass();
    }

    @Test
    public void withoutTokenOpensLogin() {
        assertEquals(LoginActivity.class, launch());
    }

    @Test
    public void withStoredTokenOpensTabBar() {
        // Storing the login before launch is what switches the splash's choice from the login
        // screen to the tab bar.
        login("wx-alice");
        assertEquals(TabBarActivity.class, launch());
    }
}
