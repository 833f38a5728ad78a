/*
 * Serializable holder of three integer amount fields, with no logic of its own.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class Account implements Serializable {

    public int assetAmount;                     // 可用资金
    public int pendingIncomeAmount;             // 待收益
    public int assetAccumulatedAmount;          // 累计提现
}
