/*
 * Request payload carrying a single access token string, with no logic.
 */
package com.drararo.data.model.request;

public class BindTaoBaoRequest {
    public String accessToken;
}
