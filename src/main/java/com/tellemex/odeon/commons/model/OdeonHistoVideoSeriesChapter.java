/*
 * Reads a chapter's sid and source from the JSON _id object kept as a string map; both getters
 * throw when _id was absent.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class OdeonHistoVideoSeriesChapter extends OdeonData {

	@SerializedName("_id")
	private HashMap<String, String> mId = null;

	public String getSid() {
		return mId.get("sid");
	}

	public String getSource() {
		return mId.get("source");
	}

}
