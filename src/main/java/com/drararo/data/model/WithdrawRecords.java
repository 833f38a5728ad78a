/*
 * Serializable page of WithdrawRecord entries with page ID, size and next-page flag, but no total.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class WithdrawRecords implements Serializable {

    public String pageID;
    public int pageSize;
    public boolean hasNextPage;

    public WithdrawRecord[] list;
}
