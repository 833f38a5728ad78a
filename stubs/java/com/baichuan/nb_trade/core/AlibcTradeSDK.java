// Stand-in for the Alibaba trade SDK (not served): initialising does nothing and reports success.
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {

    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        // The callback runs at once on the calling thread, before asyncInit returns, and
        // application and params go unused, unlike the Alibaba trade SDK, whose asyncInit does its
        // setup in the background and answers later.
        callback.onSuccess();
    }
}
