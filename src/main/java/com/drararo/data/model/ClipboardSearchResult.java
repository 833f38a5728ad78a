/*
 * Serializable result holding a title string and a single Item.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class ClipboardSearchResult implements Serializable {

    public String title;

    public Item item;
}
