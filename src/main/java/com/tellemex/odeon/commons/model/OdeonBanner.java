package com.tellemex.odeon.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Representa un banner tal cual viene desde el servidor
 *
 */
public class OdeonBanner implements Parcelable {

	/**
	 * Representa los tipos en los cuales se puede tipificar un banner
	 */
	public static enum Type {

		/** Un banner de video **/
		VIDEO,

		/** Un banner de Promocion **/
		PROMO;
	}

	/**
	 * Parcelling goes through a single JSON string, so writeToParcel and the Parcel constructor
	 * must stay symmetric.
	 */
	public static final Parcelable.Creator<OdeonBanner> CREATOR = new Parcelable.Creator<OdeonBanner>() {

		@Override
		public OdeonBanner createFromParcel(Parcel source) {
			return new OdeonBanner(source);
		}

		@Override
		public OdeonBanner[] newArray(int size) {
			return new OdeonBanner[size];
		}
	};

	/** El elemento representado por la oferta (Video o Promocion) **/
	private Object mElement;

	/** Indica el tipo de elemento representado por la oferta **/
	private Type mType;

	public OdeonBanner(Type type, Object element) {
		mType = type;
		mElement = element;
	}

	/**
	 * Obtiene el elemento representado por el banner
	 *
	 * @return Un objeto de tipo OdeonVideo u OdeonPromo
	 */
	public Object getElement() {
		return mElement;
	}

	/**
	 * Obtiene el tipo de elemento representado por el banner
	 *
	 * @return Elemento de tipo Type
	 */
	public Type getType() {
		return mType;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Gson gson = new Gson();
		dest.writeString(gson.toJson(this));
	}

	public OdeonBanner(Parcel src) {

		String jsonData = src.readString();
		Gson gson = new Gson();
		OdeonBanner unparceledBanner = gson.fromJson(jsonData,
				OdeonBanner.class);
		this.mType = unparceledBanner.mType;
		// Gson reads an Object-typed field as a generic map, so the element is re-serialized and
		// parsed into the concrete class named by mType.
		switch (this.mType) {
		case VIDEO:
			String elem = gson.toJson(unparceledBanner.mElement);
			this.mElement = gson.fromJson(elem, OdeonVideo.class);
			break;
		case PROMO:
			String elem1 = gson.toJson(unparceledBanner.mElement);
			this.mElement = gson.fromJson(elem1, OdeonPromo.class);
			break;
		}
	}

	@Override
	public int describeContents() {
		// Nothing in the parcel is a file descriptor, so no flags apply.
		return 0;
	}
}
