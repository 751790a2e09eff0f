/*
 * Gson model of a promotion, pairing an image value with a link url; each is null when its key is
 * missing.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

public final class OdeonPromo extends OdeonData {
    
    @SerializedName("img")
    private String mImage = null;
    
    @SerializedName("url")
    private String mLink = null;

    
    public String getImage() {
        return mImage;
    }
    
    public String getLink() {
        return mLink;
    }
    
}
