package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Representa la clase encargada de almacenar la metadata tal cual viene desde
 * el servidor
 * 
 * 
 */
@SuppressWarnings("unused")
public final class OdeonMetadata extends OdeonData {

	/**
	 * Representa la clase encargada de almacenar el tor version accept tal cual
	 * viene desde el servidor
	 * 
	 * 
	 */
	public static final class OdeonTorVersion {
		/**
		 * The version is nested as {"version": ...} under the "tor_accept" key.
		 */
		@SerializedName("version")
		private String mVersion = null;

		private OdeonTorVersion() {
		}

		public static String getVersion(OdeonTorVersion torVersion) {
			return torVersion.mVersion;
		}
	}

	@SerializedName("objsturi")
	private String mObjectStoreURI = null;

	@SerializedName("playeruri")
	private String mPlayerURI = null;

	@SerializedName("tor_accept")
	private OdeonTorVersion mTorVersion = null;

	/**
	 * Obtiene la uri del object store
	 * 
	 * @return String con la uri del object store
	 */
	public String getObjectStoreURI() {
		return mObjectStoreURI;
	}

	/**
	 * Obtiene la uri del reproductor
	 * 
	 * @return String con la uri del reproductor
	 */
	public String getPlayerURI() {
		return mPlayerURI;
	}

	/**
	 * Obtiene la version del tor accept
	 * 
	 * @return String con la versión o null si no existe
	 */
	public String getTorVersion() {
		// Returns null when "tor_accept" is absent, instead of reaching into a null object.
		if (mTorVersion != null) {
			return OdeonTorVersion.getVersion(mTorVersion);
		}
		return null;
	}
}
