/*
 * Values for SearchPageEvent.key, telling its two event kinds apart.
 */
package com.drararo.event;

public enum SearchPageEventKey {

    /**
     * 热搜词点击
     */
    EVENT_KEY_HOT_KEYWORD_CLICKED,

    /**
     * 数据源点击
     */
    EVENT_KEY_SOURCE_TYPE_CLICK,
}
