/*
 * Starts a WeChat authorization. The constructor creates the SDK API and registers APP_ID with it.
 * sendWeChatAuthRequest sends a SendAuth request when the client is installed and shows a toast
 * otherwise. The reply is not returned here; it arrives through the SDK's callback activity.
 */
package com.drararo.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLoginUtils {
    /**
     * This context is used only for the toast shown when the client is missing.
     */
    private Context context;
    private IWXAPI api;

    // 你的微信应用 App ID
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public WeChatLoginUtils(Context context) {
        this.context = context;

        // 创建 IWXAPI 实例
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        // 将应用的 App ID 注册到微信
        api.registerApp(APP_ID);
    }

    public void sendWeChatAuthRequest() {
        // 判断微信客户端是否已安装
        if (api.isWXAppInstalled()) {
            // 构造微信授权请求
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo"; // 应用授权作用域，如需访问用户具体信息需传入 snsapi_userinfo
            req.state = "wechat_login"; // 验证标识

            // 调用微信 SDK 的方法，发送授权请求
            api.sendReq(req);
        } else {
            // 提示用户安装微信客户端
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }
}
