/*
 * Request payload holding a single link string; public field, no logic.
 */
package com.drararo.data.model.request;

public class ParseCommonLinkRequest {
    public String commonLink;
}
