/*
 * Serializable record of one ad: an ID, a position, two title texts and a LinkImage.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class Ad implements Serializable {

    public int ID;
    public String position;
    public String subtitle;
    public String title;
    public LinkImage image;
}
