/*
 * Serializable wrapper around an array of Ad records.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class Ads implements Serializable {

    public Ad[] ads;
}
