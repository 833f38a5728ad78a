/*
 * Serializable record of one order with IDs, item title and image, creation time, integer type and
 * status codes, an amount and a refund flag.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class Order implements Serializable {

    public int orderID;
    public int userID;
    public String tradeID;
    public String tradeParentID;
    public String itemTitle;
    public String itemImageURL;
    public long createTime;
    public int rewardStatus;  // 1.待到账，2.已到账
    public int shopType;
    public int sourceType;
    public int rewardType;
    public int assetType;
    public int assetAmount;
    public boolean refundTag;
}
