/*
 * Request payload carrying an array of position strings; no behavior.
 */
package com.drararo.data.model.request;

public class AdsRequest {
    public String[] positions;
}
