/*
 * Gson model of a catalog video: an id map keyed "source" and "sid", title, year, cover and banner
 * image ids, genres, tags, viewing progress, rental details and the compilations it belongs to.
 * The TYPE constants hold the strings for kinds of video. Besides the no-arg constructor used by
 * Gson, two constructors build a video locally from its source and sid plus either a title and
 * cover or tags, leaving every other field null. getSid and getSource read the id map, so they
 * need id data from JSON or one of those constructors.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OdeonVideo extends OdeonData {
    
    /**
     * Strings for kinds of video; nothing in this class compares a value against them.
     */
    public static final String TYPE_MIX = "compi";
    
    public static final String TYPE_MOVIE = "larg";
    
    public static final String TYPE_SERIES = "cabeserie";
    
    public static final String TYPE_SHORT = "corto";
    
    @SerializedName("id")
    private HashMap<String, String> mId = null;

    @SerializedName("afi")
    private String mCoverImageId = null;
    
    @SerializedName("tit")
    private String mTitle = null;
    
    @SerializedName("an")
    private String mYear = null;
    
    @SerializedName("gens")
    private ArrayList<OdeonGenre> mGenres = null;
    
    @SerializedName("tags")
    private ArrayList<String> mTags = null;
    
    @SerializedName("ban")
    private String mBannerImageId = null;
    
    @SerializedName("vista")
    private OdeonProgressStatus mProgressStatus = null;
    
    @SerializedName("tvod")
    private OdeonVideoDetailsTvod mTvod = null;

    @SerializedName("padres")
    private ArrayList<OdeonVideoCompilation> mCompiParents = null;

    /**
     * Declared explicitly because the other constructors remove the implicit one, and Gson and
     * plain callers still need a no-arg form.
     */
    public OdeonVideo() {}
    
    public String getBannerImageId() {
        return mBannerImageId;
    }
    
    public String getCoverImageId() {
        return mCoverImageId;
    }
    
    public List<OdeonGenre> getGenres() {
        return mGenres;
    }
    
    public OdeonProgressStatus getProgress() {
        return mProgressStatus;
    }
    
    /**
     * Throws NullPointerException when mId is null, which is the case after the no-arg constructor
     * if the JSON had no id.
     */
    public String getSid() {
        return mId.get("sid");
    }
    
    public String getSource() {
        return mId.get("source");
    }
    
    public List<String> getTags() {
        return mTags;
    }
    
    public String getTitle() {
        return mTitle;
    }
    
    public OdeonVideoDetailsTvod getTvod() {
        return mTvod;
    }
    
    public String getYear() {
        return mYear;
    }

    public ArrayList<OdeonVideoCompilation> getmCompiParents() {
        return mCompiParents;
    }

    /**
     * The imageUrl argument is stored as the cover image id and comes back unchanged from
     * getCoverImageId.
     */
    public OdeonVideo(String tittle, String source, String sid, String imageUrl) {
        mId = new HashMap<String, String>();
        mId.put("source", source);
        mId.put("sid", sid);
        mTitle = tittle;
        mCoverImageId = imageUrl;
    }

    /**
     * Keeps the tags list by reference; title, images and all other fields stay null.
     */
    public OdeonVideo(String source, String sid, ArrayList<String> tags) {
        mId = new HashMap<String, String>();
        mId.put("source", source);
        mId.put("sid", sid);
        mTags = tags;
    }
}
