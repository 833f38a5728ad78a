/*
 * Request payload with account, name and ID card strings; fields only.
 */
package com.drararo.data.model.request;

public class BindAlipayRequest {
    public String alipayAccount;
    public String alipayName;
    public String IDCard;
}
