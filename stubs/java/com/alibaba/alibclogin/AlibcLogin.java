// Stand-in for the Alibaba login SDK (not served): nobody is ever signed in.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.route.proxy.IAlibcLoginProxy;

public class AlibcLogin implements IAlibcLoginProxy {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static IAlibcLoginProxy getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isLogin() {
        // Fixed false; the Alibaba SDK reports whether a user is signed in.
        return false;
    }

    /** There is no session to end; reports success. */
    @Override
    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onSuccess(null, null);
        }
    }
}
