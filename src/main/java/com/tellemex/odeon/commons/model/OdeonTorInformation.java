/*
 * Gson model of terms information: a version string and whether the user must accept. mustAccept
 * is a primitive and reads false when the key is absent.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

public class OdeonTorInformation {

    @SerializedName("version")
    private String mVersion = null;

    @SerializedName("mustAccept")
    private boolean mMustAccept = false;


    public String getVersionNumber() {
        return mVersion;
    }

    public boolean isMustAccept() {
        return mMustAccept;
    }
}
