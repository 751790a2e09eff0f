/*
 * Gson model of one sort option, an id with its display name; each is null when its key is
 * missing.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

public class OdeonSortByItem extends OdeonData {

	@SerializedName("id")
	private String mId = null;

	@SerializedName("nom")
	private String mName = null;


	public String getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}
}
