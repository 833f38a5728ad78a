// Stand-in for the Taobao authorization SDK (not served): it asks the user to authorize the app
// and answers success with a fresh access token, or an error when refused; it grants nothing else.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.UUID;

public class TopAuth {

    public static void showAuthDialog(Activity activity, int icon, String appName, String appKey, AuthCallback callback) {
        new AlertDialog.Builder(activity)
                .setIcon(icon)
                .setTitle("淘宝授权")
                .setMessage("授权" + appName + "访问您的淘宝账号？")
                .setCancelable(false)
                .setPositiveButton("授权", (d, w) -> callback.onSuccess(UUID.randomUUID().toString(), ""))
                .setNegativeButton("拒绝", (d, w) -> callback.onError("-1", "user refused"))
                .show();
    }
}
