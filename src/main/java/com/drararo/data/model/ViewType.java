/*
 * Six plain constants with no fields; only name and ordinal distinguish them.
 */
package com.drararo.data.model;

public enum ViewType {
    VIEW_TYPE_ITEM,
    VIEW_TYPE_KING_KONG_POSITION,
    VIEW_TYPE_BIG_POSITION,
    VIEW_TYPE_COUPON,
    VIEW_TYPE_ORDER,
    VIEW_TYPE_WITHDRAW_RECORD,
}
