/*
 * Serializable pair of strings: an image URL and a link URL.
 */
package com.drararo.data.model;

import java.io.Serializable;

public class LinkImage implements Serializable {

    public String linkURL;
    public String imageURL;
}
