/*
 * One serializable page of Item records, with paging fields beside it.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class Items implements Serializable {

    public Item[] items;
    public String pageID;
    public int pageSize;
    public boolean hasNextPage;
    public int totalNum;
}
