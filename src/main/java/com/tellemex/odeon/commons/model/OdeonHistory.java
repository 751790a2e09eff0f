package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Representa la clase encargada de almacenar el historial tal cual viene desde el servidor
 *
 */
@SuppressWarnings("unused")
public final class OdeonHistory extends OdeonData {

	/**
	 * Read from key "prods"; null when the server omits it.
	 */
	@SerializedName(value = "prods")
	private ArrayList<OdeonHistoVideo> mOdeonVideos = null;
	
	public ArrayList<OdeonHistoVideo> getVideos() {
		return mOdeonVideos;
	}

}
