package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Respuesta del alquiler de un video (POST rental): la url de pago
 */
public final class RentDataResponse {

	@SerializedName(value = "url")
	private String mUrl = null;

	public String getUrl() {
		return mUrl;
	}
}
