/*
 * Each platform source constant ties an integer code to a display name and an icon resource from
 * R.mipmap, and several constants, SOURCE_TYPE_UNDEFINED among them, share the icon_tb resource.
 * Static lookups go from code to constant, from name to code and from code to name.
 */
package com.drararo.data.model;

import com.drararo.R;

import java.util.Objects;

/**
 * 商品平台来源
 */
public enum SourceType {
    SOURCE_TYPE_UNDEFINED(0, "未定义", R.mipmap.icon_tb),
    SOURCE_TYPE_TAOBAO(1, "淘宝", R.mipmap.icon_tb),
    SOURCE_TYPE_PINDUODUO(2, "拼多多", R.mipmap.icon_pdd),
    SOURCE_TYPE_JINGDONG(3, "京东", R.mipmap.icon_jd),
    SOURCE_TYPE_DOUYIN(4, "抖音", R.mipmap.icon_dy),
    SOURCE_TYPE_WEIPINHUI(5, "唯品会", R.mipmap.icon_tb),
    SOURCE_TYPE_ELEME(6, "饿了么", R.mipmap.icon_tb),
    SOURCE_TYPE_MEITUAN(7, "美团", R.mipmap.icon_tb),
    ;

    private int type;
    private String name;
    private int iconRes;

    SourceType(int type, String name, int iconRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
    }

    /**
     * Falls back to SOURCE_TYPE_UNDEFINED instead of null, so getIconRes on the result always has
     * a value; for example, code 9 gives the icon_tb resource.
     */
    public static SourceType getSourceTypeByType(int type) {
        SourceType[] sourceTypes = values();
        for (SourceType sourceType : sourceTypes) {
            if (type == sourceType.type) {
                return sourceType;
            }
        }
        return SOURCE_TYPE_UNDEFINED;
    }


    /**
     * Exact match through Objects.equals; a null or unknown name gives 0.
     */
    public static int getTypeByName(String name) {
        SourceType[] sourceTypes = values();
        for (SourceType sourceType : sourceTypes) {
            if (Objects.equals(name, sourceType.name)) {
                return sourceType.type;
            }
        }
        return SourceType.SOURCE_TYPE_UNDEFINED.type;
    }

    /**
     * Returns null for unknown codes, unlike the two lookups above.
     */
    public static String getValueByType(int type) {
        SourceType[] sourceTypes = values();
        for (SourceType sourceType : sourceTypes) {
            if (type == sourceType.type) {
                return sourceType.name;
            }
        }
        return null;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
