/*
 * Keeps the signed-in user's state in one process-wide instance. The token and selected profile
 * are persisted in SharedPreferences, while the profile list, its id map and the "torAccept" info
 * live in memory. Callers must run init or restore before any method that touches preferences,
 * since only those set mSharedPrefs. setData loads the profiles and rebuilds the id map that
 * setSelectedProfile and getProfileWithId read. Parceling carries only the profile list as JSON.
 */
package com.tellemex.odeon.commons.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class User implements Parcelable {

    private static final String SHARED_PREFS_SELECTEDPROFILE = "ODEON_SHARED_PREFS_SELECTEDPROFILE";
    private static final String SHARED_PREFS_TOKEN = "ODEON_SHARED_PREFS_TOKEN";
    private static final String TAG = User.class.getName();

    private static User mInstance = null;

    private SharedPreferences mSharedPrefs = null;

    private List<OdeonProfile> mProfiles = null;
    /**
     * Index of mProfiles by profile id, rebuilt by regenarateProfileMap; when two profiles share
     * an id, the later one in the list wins.
     */
    private Map<String, OdeonProfile> mProfilesMap = null;

    private Context mContext = null;

    private OdeonProfile mSelectedProfile = null;

    private OdeonTorInformation mTorInfo = null;

    public User(Parcel in, int flags) {
        this(in);
    }

    public static User getInstance() {
        if (mInstance == null) {
            mInstance = new User();
        }
        return mInstance;
    }

    private User() {
    }

    private void regenarateProfileMap() {
        mProfilesMap = new HashMap<>();
        for (OdeonProfile p : mProfiles) {
            mProfilesMap.put(p.getId(), p);
        }
    }

    /**
     * Replaces the singleton only when the bundle holds an entry under TAG. The parcel holds only
     * profiles, so the context and preferences are set again here, with the same name and mode 0
     * as init.
     */
    public static void restore(Bundle s, Context c) {
        if (s != null && s.containsKey(TAG)) {
            mInstance = s.getParcelable(TAG);
            if (mInstance != null) {
                mInstance.mContext = c;
                mInstance.mSharedPrefs = c.getSharedPreferences("ODEON_SHARED_PREFS", 0);
            }
        }
    }

    public OdeonProfile getProfileWithId(String profileId) {
        return mProfilesMap.get(profileId);
    }

    public List<OdeonProfile> getProfiles() {
        return mProfiles;
    }

    /**
     * Reads the selected profile from preferences on first use and caches it. Gson gives null when
     * nothing was stored, so the read repeats on the next call.
     */
    public OdeonProfile getSelectedProfile() {
        if (mSelectedProfile == null) {
            String selectedProfileJson = mSharedPrefs.getString(SHARED_PREFS_SELECTEDPROFILE, null);
            mSelectedProfile = new Gson().fromJson(selectedProfileJson, OdeonProfile.class);
        }
        return mSelectedProfile;
    }

    public String getToken() {
        return mSharedPrefs.getString(SHARED_PREFS_TOKEN, null);
    }

    public OdeonTorInformation getTorInfo() {
        return mTorInfo;
    }

    /**
     * Clears the profiles, the map and the cached selection, so setData must run again before
     * profile lookups; the stored token and saved profile JSON stay in preferences.
     */
    public void init(Context c) {
        mContext = c;
        mProfiles = null;
        mSelectedProfile = null;
        mProfilesMap = null;
        mSharedPrefs = c.getSharedPreferences("ODEON_SHARED_PREFS", 0);
    }

    public boolean isLogged() {
        return getInstance() != null && getInstance().getToken() != null;
    }

    /**
     * Removes the token and the selected profile, also when the profiles were never loaded.
     */
    public void logout() {
        setToken(null);
        setSelectedProfile(null);
    }

    public void save(Bundle outState) {
        outState.putParcelable(TAG, this);
    }

    /**
     * True only when profiles are loaded, a profile is selected, and its id equals the id of the
     * first profile in the list.
     */
    public boolean selectedProfileIsAdmin() {
        return getProfiles() != null && getSelectedProfile() != null &&
                getProfiles().get(0).getId().equals(getSelectedProfile().getId());
    }

    /**
     * Expects "perfiles" as an array and "torAccept" as an object, and throws JSONException if
     * either is missing. Arrays.asList gives a fixed-size list, so profiles cannot be added or
     * removed from it.
     */
    public void setData(JSONObject obj) throws JSONException {
        JSONArray profilesArr = obj.getJSONArray("perfiles");
        Gson gson = new GsonBuilder().create();
        mProfiles = Arrays.asList(gson.fromJson(profilesArr.toString(), OdeonProfile[].class));
        regenarateProfileMap();
        mTorInfo = gson.fromJson(obj.getJSONObject("torAccept").toString(), OdeonTorInformation.class);
    }

    public void setSelectedProfile(String profileId) {
        // Do not set selected profile if profiles aren't set; clearing it (null) needs no profiles
        if (mProfilesMap == null && profileId != null) {
            return;
        }
        mSelectedProfile = profileId == null ? null : mProfilesMap.get(profileId);
        // Get profile JSON as string and save in user prefs
        String selectedProfileJson = new Gson().toJson(mSelectedProfile);
        SharedPreferences.Editor e = mSharedPrefs.edit();
        if (profileId == null) {
            e.remove(SHARED_PREFS_SELECTEDPROFILE);
        } else {
            e.putString(SHARED_PREFS_SELECTEDPROFILE, selectedProfileJson);
        }
        // commit writes synchronously, so the selection is stored before this returns; setToken
        // uses apply, which writes in the background.
        e.commit();
    }

    public void setToken(String token) {
        SharedPreferences.Editor e = mSharedPrefs.edit();
        if (token == null) {
            e.remove(SHARED_PREFS_TOKEN);
        } else {
            e.putString(SHARED_PREFS_TOKEN, token);
        }
        e.apply();
        // Dropping the profile list on any token change makes getProfiles return null until
        // setData loads the profiles again.
        mProfiles = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the profiles go into the parcel; the token and the selection are read back from
        // preferences once restore has reattached them.
        dest.writeString(new Gson().toJson(mProfiles));
    }

    private User(Parcel in) {
        String profilesJson = in.readString();
        OdeonProfile[] profileArray = new Gson().fromJson(profilesJson, OdeonProfile[].class);
        if (profileArray != null) {
            mProfiles = Arrays.asList(profileArray);
            regenarateProfileMap();
        }
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {

        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }

    };

}
