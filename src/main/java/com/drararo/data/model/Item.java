package com.drararo.data.model;

import java.io.Serializable;

/**
 * sourceType and shopType hold numeric codes that match the SourceType and ShopType enums.
 */
public class Item implements Serializable {

    public String sourceIID;    //商品的唯一标识
    public int sourceType;      //商品来源
    public int shopType;        //店铺类型
    public String imageURL;     //商品图片URL
    public String title;        //商品的标题
    public String subtitle;     //商品副标题

    public int price;           //商品原价
    public int couponPrice;     //商品优惠券价格
    public int finalPrice;      //商品券后价
    public int volume;          //商品三方提供的销售量信息
    public int rewardAmount;    // 预期可得
}
