/*
 * Extends the video model with a chapter's number and season, kept as raw strings, and its own
 * "sid" value, which getChapterSid returns.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

public class OdeonVideoSeriesChapter extends OdeonVideo {

    @SerializedName("capi")
    private String mNumber = null;
    @SerializedName("tempo")
    private String mSeason = null;
    @SerializedName("sid")
    private String mSid = null;

    public String getChapterSid() {
        return mSid;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getSeason() {
        return mSeason;
    }

}
