/*
 * Serializable page of Item records with the same paging fields that Items holds; neither class
 * has any logic.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class KeywordSearchResult implements Serializable {

    public int totalNum;         //列表展示总数
    public String pageID;
    public int pageSize;         //当前分页的条目数量
    public boolean hasNextPage;  //当前是否还有数据

    public Item[] items;         //商品列表
}
