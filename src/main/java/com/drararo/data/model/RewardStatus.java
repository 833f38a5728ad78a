/*
 * Each constant ties a backend integer code to a display name and a hex color string, and
 * getValueByType maps a code back to its constant.
 */
package com.drararo.data.model;

/**
 * 订单奖励状态
 */
public enum RewardStatus {
    REWARD_STATUS_WILL_GET(1, "待到账", "#E63C3C"),
    REWARD_STATUS_HAS_GOT(2, "已到账", "#059505"),
    REWARD_STATUS_UNDEFINED(3, "失效", "#A6A6A6"),
    ;
    private int type;       // 对应后台订单状态
    private String name;    // 状态名称
    private String color;   // 字体颜色

    RewardStatus(int type, String name, String color) {
        this.type = type;
        this.name = name;
        this.color = color;
    }

    /**
     * Linear scan over values(); any unmatched code, such as 0 or 9, returns
     * REWARD_STATUS_UNDEFINED instead of null, so callers always get a name and color.
     */
    public static RewardStatus getValueByType(int type) {
        RewardStatus[] rewardStatuses = values();
        for (RewardStatus rewardStatus : rewardStatuses) {
            if (type == rewardStatus.type) {
                return rewardStatus;
            }
        }
        return REWARD_STATUS_UNDEFINED;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

}
