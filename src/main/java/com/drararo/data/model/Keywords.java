/*
 * Serializable wrapper around an array of keyword strings.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class Keywords implements Serializable {

    public String[] keywords;
}
