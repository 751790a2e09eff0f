/*
 * Gson model holding an id, a title and a string array under "conte"; getContent returns that
 * array itself, so changes made by callers show here.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

public final class OdeonVideoListDescriptor extends OdeonData {

    @SerializedName("id")
    private String mId = null;
    @SerializedName("conte")
    private String[] mContent = null;
    @SerializedName("titulo")
    private String mTitle = null;

    public String[] getContent() {
        return mContent;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

}
