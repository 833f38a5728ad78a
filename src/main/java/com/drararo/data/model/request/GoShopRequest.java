/*
 * Request payload pairing a source identifier string with an integer source type.
 */
package com.drararo.data.model.request;

public class GoShopRequest {
    public String sourceIID;
    public int sourceType;
}
