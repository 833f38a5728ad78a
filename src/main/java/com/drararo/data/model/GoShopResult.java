/*
 * Serializable holder of two target strings, with no logic of its own.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class GoShopResult implements Serializable {
    public String deepLink;         // 打开淘宝、天猫、拼多多、京东
    public String h5URL;            // 打开浏览器
}
