/*
 * Gson model for a chapter reference inside a video's details: a chapter number and a season kept
 * as the raw strings under "capi" and "tempo", plus the keyed "id" map returned as is.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class OdeonVideoDetailsChapter {

    @SerializedName("capi")
    private String mNumber = null;
    @SerializedName("tempo")
    private String mSeason = null;
    @SerializedName("id")
    private HashMap<String, String> mId = null;

    public HashMap<String, String> getId() {
        return mId;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getSeason() {
        return mSeason;
    }


}
