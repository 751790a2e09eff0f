package com.tellemex.odeon.commons.model;

import java.util.Observable;

/**
 * Representa una clase con votes broadcast usados para identificar los
 * diferentes broadcast posibles dentro de la aplicacion
 *
 */
public abstract class OdeonBroadcast extends Observable {

	/**
	 * Utilizado para indicar que el historial ha cambiado en el servidor
	 */
	public final static String ODEON_HISTORY_CHANGED = "HIST_CHANGED";

	/**
	 * Utilizado para indicar que se ha actualizado en el servidor la estructura
	 * de películas de odeon
	 */
	public final static String ODEON_VIDEO_UPDATED = "HOME_DATA_CHANGED";

	/**
	 * Utilizado para enviar una notificacion de pin correcto
	 */
	public final static String PIN_DIALOG_PINOK = "PIN_OK";

	/**
	 * Utilizado para indicar que el dialogo de setpin debe setear la visivilidad en loading
	 */
	public final static String PIN_DIALOG_SET_LOADING = "PIN_LOADING";

	/**
	 * Utilizado para indicar que se ha actualizar la version de la app de forma
	 * obligatoria
	 */
	public final static String APP_VERSION_UPDATE_MUST = "APP_VERSION_UPDATE_MUST";

	/**
	 * The private constructor means no instance or outside subclass can exist; the class only
	 * holds tag strings, whose values can differ from their names.
	 */
	private OdeonBroadcast() {
	}

}
