/*
 * Two-way mapping between integer sort codes and display names, with getTypeByName going from name
 * to code and getValueByType going from code to name.
 */
package com.drararo.data.model;

import java.util.Objects;

/**
 * 搜索排序条件对应字段
 */
public enum Sort {
    SORT_TYPE_UNDEFINED(0, "未定义"),
    SORT_TYPE_INTEGRATED(1, "综合"),
    SORT_TYPE_SALES(2, "销量优先"),
    SORT_TYPE_PRICE(3, "价格"),
    SORT_TYPE__INTEGRATED_WITH_COUPON(4, "只看有券"),
    ;
    private int type;
    private String name;

    Sort(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Compares with Objects.equals, so a null or unknown name matches nothing and falls back to 0;
     * for example, the name of SORT_TYPE_PRICE gives 3.
     */
    public static int getTypeByName(String name) {
        Sort[] sorts = values();
        for (Sort sort : sorts) {
            if (Objects.equals(name, sort.name)) {
                return sort.type;
            }
        }
        return SORT_TYPE_UNDEFINED.type;
    }

    /**
     * Unlike getTypeByName, an unknown code returns null rather than the undefined entry's value.
     */
    public static String getValueByType(int type) {
        Sort[] sorts = values();
        for (Sort sort : sorts) {
            if (type == sort.type) {
                return sort.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
