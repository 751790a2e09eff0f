/*
 * Gson model of a compilation that a video belongs to, holding an id map, a title and tags. getSid
 * and getSource read the "sid" and "source" keys, and throw NullPointerException if the JSON had
 * no id.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class OdeonVideoCompilation extends OdeonData{
    @SerializedName("id")
    private HashMap<String, String> mId = null;

    @SerializedName("tit")
    private String mTitle;

    @SerializedName("tags")
    private ArrayList<String> mTags;

    public String getSid() {
        return mId.get("sid");
    }

    public String getSource() {
        return mId.get("source");
    }

    public ArrayList<String> getmTags() {
        return mTags;
    }

    public String getmTitle() {
        return mTitle;
    }
}
