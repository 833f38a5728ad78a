/*
 * Serializable page of Order records with page ID, size, next-page flag and total.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class OderList implements Serializable {

    public String pageID;
    public int pageSize;
    public boolean hasNextPage;
    public int totalNum;

    public Order[] orders;
}
