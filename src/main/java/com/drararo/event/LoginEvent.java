/*
 * Holds one BaseResp from the opensdk package as an event payload.
 */
package com.drararo.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class LoginEvent {

    public BaseResp baseResp;
}
