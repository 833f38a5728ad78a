/*
 * Request payload with free-text content and a phone string; no logic.
 */
package com.drararo.data.model.request;

public class SuggestionRequest {
    public String content;
    public String phone;
}
