/*
 * Gson model of one video type: a home flag, an order number, a tag and a text, each left null
 * when its key is absent. The tag is the value OdeonVideoDetails.isType compares against.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

public final class OdeonVideoType extends OdeonData {

    @SerializedName("home")
    private Boolean mHome = null;
    @SerializedName("orden")
    private Integer mOrder = null;
    @SerializedName("tag")
    private String mTag = null;
    @SerializedName("text")
    private String mText = null;

    public Boolean getHome() {
        return mHome;
    }

    public Integer getOrder() {
        return mOrder;
    }

    public String getTag() {
        return mTag;
    }

    public String getText() {
        return mText;
    }



}
