/*
 * Serializable wrapper around an array of Category records.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class Categories implements Serializable {

    public Category[] categories;
}
