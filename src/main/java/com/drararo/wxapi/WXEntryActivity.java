/*
 * Receives WeChat SDK callbacks. Each incoming intent, whether at creation or through onNewIntent,
 * is passed to handleIntent with this activity as the handler. Every response is wrapped in a
 * LoginEvent and posted on the default RxBus, and then the activity finishes. Incoming requests
 * are ignored.
 */
package com.drararo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drararo.event.LoginEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.RxBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent when the activity instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The raw response is forwarded unchecked, so subscribers must inspect its type and error
        // code themselves.
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.baseResp = baseResp;
        RxBus.getDefault().post(loginEvent);
        finish();
    }
}
