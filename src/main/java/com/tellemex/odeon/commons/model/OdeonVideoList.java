/*
 * Pairs a title with a list of videos, built in code through the constructor; the list reference
 * is stored and returned exactly as passed.
 */
package com.tellemex.odeon.commons.model;

import java.util.List;

public final class OdeonVideoList extends OdeonData {

    private String mTitle;
    private List<OdeonVideo> mVideoList;

    public OdeonVideoList(String title, List<OdeonVideo> videoList) {
        mTitle = title;
        mVideoList = videoList;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<OdeonVideo> getVideos() {
        return mVideoList;
    }

}
