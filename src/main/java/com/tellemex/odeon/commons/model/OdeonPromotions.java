/*
 * Gson model of one promoted item with a title, a cover image id and an id object read into a
 * string map. getSid and getSource look up the "sid" and "source" keys in that map.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class OdeonPromotions{

    @SerializedName("id")
    private HashMap<String, String> mId = null;

    @SerializedName("afi")
    private String mCoverImageId = null;

    @SerializedName("tit")
    private String mTitle = null;


    public String getCoverImageId() {
        return mCoverImageId;
    }

    /**
     * Returns null if the id object lacks "sid". Throws NullPointerException if the JSON had no id
     * at all, because mId then stays null.
     */
    public String getSid() {
        return mId.get("sid");
    }

    public String getSource() {
        return mId.get("source");
    }

    public String getTitle() {
        return mTitle;
    }

}
