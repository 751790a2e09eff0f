/*
 * Gson model for one subtitle entry: language, file and "tipo" type. Each field starts as an empty
 * string, so a key missing from the JSON reads back as empty, not null.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

public class OdeonVideoSubtitle extends OdeonData {

    @SerializedName("lang")
    private String lang = "";

    @SerializedName("file")
    private String file = "";

    @SerializedName("tipo")
    private String type = "";

    public String getFile() {
        return file;
    }

    public String getLang() {
        return lang;
    }

    public String getType() {
        return type;
    }

}
