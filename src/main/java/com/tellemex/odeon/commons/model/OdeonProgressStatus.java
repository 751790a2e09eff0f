/*
 * Gson model of viewing progress: a completion flag, a percentage, total duration and elapsed
 * seconds. It does not extend OdeonData, and its fields are public as well as exposed through
 * getters. All four are boxed and default to null, and no code here derives one from another.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

public final class OdeonProgressStatus {
    
    @SerializedName("completa")
    public Boolean isComplete = null;
    
    @SerializedName("porcen")
    public Integer percentage = null;
    
    @SerializedName("secsDura")
    public Integer durationSeconds = null;
    
    @SerializedName("secsTranscu")
    public Integer seenSeconds = null;

    
    public Integer getDurationSeconds() {
        return durationSeconds;
    }
    
    public Integer getPercentage() {
        return percentage;
    }
    
    public Integer getSeenSeconds() {
        return seenSeconds;
    }
    
    public Boolean isComplete() {
        return isComplete;
    }
    
}
