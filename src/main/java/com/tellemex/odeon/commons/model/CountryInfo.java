/*
 * Gson model of one country entry; either getter returns null when the JSON lacks "id" or
 * "nombre".
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pais del listado de registro (GET /pss)
 */
public final class CountryInfo {

	@SerializedName(value = "id")
	private String mId = null;

	@SerializedName(value = "nombre")
	private String mName = null;

	public String getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}
}
