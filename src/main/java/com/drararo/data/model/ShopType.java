/*
 * Maps integer shop type codes to display names; the only public lookup returns the name string,
 * not the constant.
 */
package com.drararo.data.model;

/**
 * 商品所属店铺的类型
 */
public enum ShopType {
    SHOP_TYPE_UNDEFINED(0, "未定义"),
    SHOP_TYPE_TAOBAO(1, "淘宝"),
    SHOP_TYPE_TMALL(2, "天猫"),
    SHOP_TYPE_TMALL_SUPER_MARKET(3, "天猫超市"),
    SHOP_TYPE_TMALL_HK(4, "天猫国际"),
    SHOP_TYPE_PINDUODUO(5, "拼多多"),
    SHOP_TYPE_JINGDONG_OFFICIAL(6, "京东自营"),
    SHOP_TYPE_JINGDONG(7, "京东三方"),
    SHOP_TYPE_JINGDONG_PIN_GOU(8, "京东拼购"),
    ;
    private int type;
    private String name;

    ShopType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Returns null, not the undefined name, for codes outside 0 to 8; code 0 itself yields the
     * SHOP_TYPE_UNDEFINED name.
     */
    public static String getValueByType(int type) {
        ShopType[] shopTypes = values();
        for (ShopType shopType : shopTypes) {
            if (type == shopType.type) {
                return shopType.name;
            }
        }
        return null;
    }
}
