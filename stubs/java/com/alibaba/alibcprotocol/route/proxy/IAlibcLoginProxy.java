// Stand-in for the Alibaba login SDK (not served): the login service interface.
package com.alibaba.alibcprotocol.route.proxy;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public interface IAlibcLoginProxy {
    boolean isLogin();

    void logout(AlibcLoginCallback callback);
}
