package com.drararo;

import static org.junit.Assert.assertTrue;

import com.drararo.ui.TabBarActivity;

import org.junit.Test;

public class HomeTest extends AppTestBase {

    @Test
    public void explore() {
        login("wx-alice");
        TabBarActivity tabs = start(TabBarActivity.class);
        waitUntil(() -> texts(tabs).contains("每日签到"));
        System.out.println("TEXTS\n" + texts(tabs));
    }
}
