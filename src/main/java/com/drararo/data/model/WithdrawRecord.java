/*
 * Serializable record of a withdrawal: creation time, title and amount.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class WithdrawRecord implements Serializable {

    public long createdTime;
    public String title;
    public int assetAmount;
}
