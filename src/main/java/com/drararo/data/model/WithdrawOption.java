/*
 * Serializable option pairing an integer ID with an integer amount.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class WithdrawOption implements Serializable {

    public int ID;
    public int amount;
}
