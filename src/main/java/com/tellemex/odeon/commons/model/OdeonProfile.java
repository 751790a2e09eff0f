/*
 * Gson model of a user profile: alias, id, avatar image id, whether a PIN protects it and whether
 * it is meant for children. Every field defaults to null, so each getter returns null when its key
 * is missing.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

public final class OdeonProfile extends OdeonData {
    
    @SerializedName("alias")
    private String mAlias = null;
    
    @SerializedName("id")
    private String mId = null;
    
    @SerializedName("avatar")
    private String mAvatar = null;
    
    @SerializedName("conclave")
    private Boolean mHasPin = null;

    @SerializedName("infan")
    private Boolean mIsForKids = null;

    
    public String getAlias() {
        return mAlias;
    }
    
    public String getAvatarImageId() {
        return mAvatar;
    }
    
    public String getId() {
        return mId;
    }

    /**
     * Returns a boxed Boolean that may be null; unboxing it directly in a boolean condition would
     * throw NullPointerException.
     */
    public Boolean hasPin() {
        return mHasPin;
    }

    public Boolean isForKids() {
        return mIsForKids;
    }
}
