/*
 * Request payload with an app number, a channel and a wechat code.
 */
package com.drararo.data.model.request;

public class LoginRequest {
    public int app;
    public String channel;
    public String wechatCode;
}
