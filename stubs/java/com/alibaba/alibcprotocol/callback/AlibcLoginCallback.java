// Stand-in for the Alibaba login SDK (not served): the login result callback.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String s, String s1);

    void onFailure(int code, String message);
}
