/*
 * Request payload naming a withdraw option by its integer identifier.
 */
package com.drararo.data.model.request;

public class WithdrawRequest {
    public int withdrawOptionID;
}
