/*
 * Pairs a SearchPageEventKey with an untyped content payload for the search page.
 */
package com.drararo.event;

/**
 * SearchPage事件
 */
public class SearchPageEvent {

    public SearchPageEventKey key;

    public Object content;
}
