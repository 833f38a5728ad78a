/*
 * Serializable holder of an ID card string and two Alipay account strings.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class UserAlipayInfo implements Serializable {

    public String IDCard;
    public String alipayAccount;
    public String alipayName;
}
