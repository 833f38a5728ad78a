// Stand-in for the Taobao authorization SDK (not served): the authorization result callback.
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String accessToken, String memberId);

    void onError(String errorCode, String errorMessage);
}
