/*
 * Extends a video with the chapter record read from the JSON key capitulo; the getter returns null
 * when that key is absent.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class OdeonHistoVideo extends OdeonVideo {

	@SerializedName("capitulo")
	private OdeonHistoVideoSeriesChapter mHistoChapter = null;

	public OdeonHistoVideoSeriesChapter getHistoChapter() {
		return mHistoChapter;
	}

}
