/*
 * Holds one video's detail record as Gson fills it from JSON. Each field is bound to the key named
 * in its SerializedName annotation and stays null when that key is absent. Getters hand back the
 * stored references, so lists, maps and the cover array are shared with callers. The "id" map
 * feeds getSid and getSource, and isType builds a list of tag strings from the types once, then
 * reuses it on later calls.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OdeonVideoDetails extends OdeonData {

    /**
     * Keyed map read by getSid and getSource under the keys "sid" and "source"; any other keys are
     * kept but not read here.
     */
    @SerializedName("id")
    private HashMap<String, String> mId = null;
    @SerializedName("tipos")
    private ArrayList<OdeonVideoType> mTypes = null;
    @SerializedName("tit")
    private String mTitle = null;
    /**
     * Array of cover image ids, read by position through getCoverImageId and sized by
     * getCoversCount rather than returned whole.
     */
    @SerializedName("afis")
    private String[] mCoverImages = null;
    @SerializedName("an")
    private String mYear = null;
    @SerializedName("dura")
    private Integer mDuration = null;
    @SerializedName("sino")
    private String mSummary = null;
    @SerializedName("gens")
    private ArrayList<OdeonGenre> mGenres = null;
    @SerializedName("padres")
    private ArrayList<OdeonVideoCompilation> mParents = null;
    @SerializedName("fotos")
    private ArrayList<String> mScreenshots = null;
    @SerializedName("asociadas")
    private ArrayList<OdeonVideo> mRelatedVideos = null;
    @SerializedName("items")
    private ArrayList<OdeonVideoSeriesChapter> mChapters = null;
    @SerializedName("pers")
    private HashMap<String, ArrayList<OdeonPerson>> mPersons = null;
    @SerializedName("rProme")
    private Double mRatingValue = null;
    @SerializedName("rVotan")
    private Integer mRatingVoters = null;
    @SerializedName("usucalif")
    private Integer mRatingUserValue = null;
    @SerializedName("vista")
    private OdeonProgressStatus mProgressStatus = null;
    @SerializedName("tags")
    private ArrayList<String> mTags = null;
    @SerializedName("misala")
    private Boolean mMyRoom = null;
    @SerializedName("capitulo")
    private OdeonVideoDetailsChapter mChapter = null;
    @SerializedName("tvod")
    private OdeonVideoDetailsTvod mTvod = null;

    /**
     * Cache of the tags from mTypes, filled by isType on its first call rather than read from a
     * JSON key.
     */
    private ArrayList<String> mTypeNames = null;

    public OdeonVideoDetailsChapter getChapter() {
        return mChapter;
    }

    public List<OdeonVideoSeriesChapter> getChapters() {
        return mChapters;
    }

    /**
     * Valid indexes run from 0 to getCoversCount() minus one, because the array is indexed
     * directly.
     */
    public String getCoverImageId(int index) {
        return mCoverImages[index];
    }

    public int getCoversCount() {
        return mCoverImages.length;
    }

    public Integer getDuration() {
        return mDuration;
    }

    public List<OdeonGenre> getGenres() {
        return mGenres;
    }

    public Boolean getMyRoom() {
        return mMyRoom;
    }

    public HashMap<String, ArrayList<OdeonPerson>> getPersons() {
        return mPersons;
    }

    public OdeonProgressStatus getProgressStatus() {
        return mProgressStatus;
    }

    public Integer getRatingUserValue() {
        return mRatingUserValue;
    }

    public Double getRatingValue() {
        return mRatingValue;
    }

    public Integer getRatingVoters() {
        return mRatingVoters;
    }

    public List<OdeonVideo> getRelatedVideos() {
        return mRelatedVideos;
    }

    public List<String> getScreenshots() {
        return mScreenshots;
    }

    public String getSid() {
        return mId.get("sid");
    }

    public String getSource() {
        return mId.get("source");
    }

    public String getSummary() {
        return mSummary;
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

    public ArrayList<OdeonVideoType> getTypes() {
        return mTypes;
    }

    public String getYear() {
        return mYear;
    }

    public ArrayList<OdeonVideoCompilation> getmParents() {
        return mParents;
    }

    /**
     * Returns whether any type in mTypes carries the given tag, compared with equals through
     * contains; null types give false. Example: types tagged "x" and "y" make isType("y") true and
     * isType("z") false.
     */
    public boolean isType(String tag) {
        if (mTypes != null) {
            // The cache is built once, so later calls see mTypes as it stood at the first call.
            if (mTypeNames == null) {
                mTypeNames = new ArrayList<>();
                for (OdeonVideoType t : mTypes) {
                    mTypeNames.add(t.getTag());
                }
            }
            return mTypeNames.contains(tag);
        } else {
            return false;
        }
    }
}
