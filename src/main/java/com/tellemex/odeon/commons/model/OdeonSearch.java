/*
 * Gson model of one page of search results: the videos found, the page number the response reports
 * and the sort options it offers. The SEARCH_TYPE constants hold strings for the kinds of search;
 * this class does not read them itself.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class OdeonSearch extends OdeonData {

    public static final String SEARCH_TYPE_GENRE = "genre";

    public static final String SEARCH_TYPE_SEARCH = "search";

    public static final String SEARCH_TYPE_TIRA = "tira";

    public static final String SEARCH_TYPE_VIDEO_TYPE = "tipo";


    @SerializedName("prods")
	private ArrayList<OdeonVideo> mVideos = null;

	/**
	 * Stays -1 when the response has no "pag" key, so -1 marks a page number the response did not
	 * carry.
	 */
	@SerializedName("pag")
	private int mRequestedPage = -1;

	@SerializedName("order")
	private ArrayList<OdeonSortByItem> mSortByList = null;


	public int getRequestedPage() {
		return mRequestedPage;
	}

	public List<OdeonSortByItem> getSortByList() {
		return mSortByList;
	}

	public List<OdeonVideo> getVideos() {
		return mVideos;
	}
}
