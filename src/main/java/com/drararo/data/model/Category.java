/*
 * Serializable record pairing an integer ID with a name string.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class Category implements Serializable {

    public int ID;
    public String name;
}
