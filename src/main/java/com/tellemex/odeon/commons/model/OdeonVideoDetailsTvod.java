/*
 * Describes a video's rental offer and state, filled by Gson from JSON keys. getStatus derives a
 * TvodStatus from the tag strings, and the two inner classes model each price entry and the play
 * record. Both inner classes are non-static, so each of their instances belongs to an outer
 * instance.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class OdeonVideoDetailsTvod extends OdeonData {

    public enum TvodStatus {
        FOR_RENT,
        RENT,
        FOR_RENT_FREE,
        VIEWING,
        PENDING
    }

    @SerializedName("tags")
    private ArrayList<String> mTags = null;
    @SerializedName("csts")
    private ArrayList<OdeonVideoDetailsTvodPrice> mPrice = null;
    /**
     * Remaining active time as the string sent under "eta"; getRemainingTime returns it, and the
     * "exact-eta" form goes out through getActiveTimeExact.
     */
    @SerializedName("eta")
    private String mActiveTime = null;
    @SerializedName("exact-eta")
    private String mActiveTimeExact = null;
    /**
     * Gson turns this into a Date, so the accepted date format depends on how the Gson instance in
     * use is configured.
     */
    @SerializedName("date")
    private Date mDate = null;
    @SerializedName("play")
    private OdeonVideoDetailsTvodPlayInfo mPlayInfo = null;
    @SerializedName("id")
    private String mMercadoPagoPreferenceId = null;
    @SerializedName("url")
    private String mMercadoPagoPreferenceUrl = null;

    public String getActiveTimeExact() {
        return mActiveTimeExact;
    }

    public Date getDate() {
        return mDate;
    }

    public String getMercadoPagoPreferenceId() {
        return mMercadoPagoPreferenceId;
    }

    public String getMercadoPagoPreferenceUrl() {
        return mMercadoPagoPreferenceUrl;
    }

    public OdeonVideoDetailsTvodPlayInfo getPlayInfo() {
        return mPlayInfo;
    }

    public ArrayList<OdeonVideoDetailsTvodPrice> getPrice() {
        return mPrice;
    }

    public String getRemainingTime() {
        return mActiveTime;
    }

    /**
     * Checks tags in a fixed order (rent, then view, then boni, then pend) and returns on the
     * first match, so tags ["boni", "pend"] give FOR_RENT_FREE. A null list, or one with none of
     * these tags, gives FOR_RENT.
     */
    public TvodStatus getStatus() {
        if (mTags == null) {
            return TvodStatus.FOR_RENT;
        } else if (mTags.contains("rent")) {
            return TvodStatus.RENT;
        } else if (mTags.contains("view")) {
            return TvodStatus.VIEWING;
        } else if (mTags.contains("boni")) {
            return TvodStatus.FOR_RENT_FREE;
        } else if (mTags.contains("pend")) {
            return TvodStatus.PENDING;
        } else {
            return TvodStatus.FOR_RENT;
        }
    }

    public ArrayList<String> getTags() {
        return mTags;
    }

    /**
     * Looks only for the "boni" tag, so it can be true while getStatus reports RENT or VIEWING,
     * which take precedence there.
     */
    public boolean isForFree() {
        return mTags.contains("boni");
    }

    public final class OdeonVideoDetailsTvodPrice {

        @SerializedName("ccy")
        private String mCurrencySymbol = null;

        @SerializedName("des")
        private String mCurrencyName = null;

        @SerializedName("val")
        private Double mValue = null;

        public String getCurrencyName() {
            return mCurrencyName;
        }

        public String getCurrencySymbol() {
            return mCurrencySymbol;
        }

        public Double getValue() {
            return mValue;
        }

    }

    public final class OdeonVideoDetailsTvodPlayInfo {

        @SerializedName("pid")
        private String mPid = null;

        @SerializedName("start")
        private Date mStartDate = null;

        public String getPid() {
            return mPid;
        }

        public Date getStartDate() {
            return mStartDate;
        }

    }

}
