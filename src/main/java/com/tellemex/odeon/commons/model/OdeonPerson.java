package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Representa la clase encargada de almacenar una persona tal cual viene desde
 * el servidor
 *
 */
@SuppressWarnings("unused")
public final class OdeonPerson extends OdeonData {

	/**
	 * Avatar de la persona
	 */
	@SerializedName(value = "avatar")
	private String mAvatar = null;

	/**
	 * Nombre de la persona
	 */
	@SerializedName(value = "nom")
	private String mNombre = null;

	/**
	 * Rol de la persona
	 */
	@SerializedName(value = "roldesc")
	private String mRolDesc = null;

	/**
	 * Clave del rol de la persona
	 */
	@SerializedName(value = "rol")
	private String mRolKey = null;

	/**
	 * Orden de los roles
	 */
	@SerializedName(value = "rolorden")
	private String mRolOrder = null;

	/**
	 * Id de la persona
	 */
	@SerializedName(value = "sid")
	private String mSid = null;

	/**
	 * Obtiene el avatar de la persona
	 *
	 * @return String con el avatar de la persona
	 */
	public String getAvatar() {
		// Every field is filled only by Gson from its JSON key and has no setter; any field the
		// server omits stays null.
		return mAvatar;
	}

	/**
	 * Obtiene el nombre de la persona
	 *
	 * @return String con el nombre de la persona
	 */
	public String getNombre() {
		return mNombre;
	}

	/**
	 * Obtiene la descripcion del rol de esta persona
	 *
	 * @return String con la descripcion del rol de esta persona
	 */
	public String getRolDesc() {
		return mRolDesc;
	}

	/**
	 * Obtiene la clave del rol de esta persona
	 *
	 * @return String con la clave del rol de esta persona
	 */
	public String getRolKey() {
		return mRolKey;
	}

	/**
	 * Obtiene el orden del rol de esta persona
	 *
	 * @return String con el orden del rol de la persona
	 */
	public String getRolOrder() {
		// The order arrives as a String, so comparing it as text puts "10" before "2"; parse it
		// first for numeric order.
		return mRolOrder;
	}

	/**
	 * Obtiene el id de la persona
	 *
	 * @return String con el id de la persona
	 */
	public String getSid() {
		// Read from key "sid".
		return mSid;
	}
}
