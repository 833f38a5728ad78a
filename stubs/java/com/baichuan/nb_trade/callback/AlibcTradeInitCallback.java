// Stand-in for the Alibaba trade SDK (not served): the init result callback.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
