/*
 * Serializable wrapper around an array of WithdrawOption records.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class WithdrawOptions implements Serializable {

    public WithdrawOption[] options;
}
