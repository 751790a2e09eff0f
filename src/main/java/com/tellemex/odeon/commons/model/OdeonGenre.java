package com.tellemex.odeon.commons.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * Representa al objeto genero tal cual viene desde el odeon home
 *
 */
@SuppressWarnings("unused")
public final class OdeonGenre extends OdeonData {

	/**
	 * Colors are stored as six-digit hex strings without '#', keyed by "ppal" or "sec" and then
	 * "color" or "background".
	 */
	private final static String BACKGROUND_COLOR_KEY = "background";

	private final static String MAIN_COLOR_KEY = "ppal";

	private final static String SECONDARY_COLOR_KEY = "sec";
	private final static String TEXT_COLOR_KEY = "color";

	/**
	 * Static registry shared by all callers; it is null until setGenresWithHome runs.
	 */
	private static HashMap<String, OdeonGenre> mGenreMap;

	/**
	 * Nombre del genero (Ej: Drama)
	 */
	@SerializedName(value = "nom")
	private String mName = null;

	/**
	 * Representacion en breve del genero (Ej: DRX)
	 */
	@SerializedName(value = "ab")
	private String mAbbreviation = null;

	/**
	 * Listado de colores utilizados por el genero
	 */
	@SerializedName(value = "estilo")
	private HashMap<String, HashMap<String, String>> mColors = null;

	/**
	 * Gson calls this no-arg constructor and then overwrites mColors whenever "estilo" is present,
	 * so these defaults apply only when the key is missing. A partial "estilo" lacking "ppal" or
	 * "sec" leaves that lookup null.
	 */
	public OdeonGenre() {
		mColors = new HashMap<String, HashMap<String, String>>();
		mColors.put(OdeonGenre.MAIN_COLOR_KEY,
				new HashMap<String, String>());
		mColors.put(OdeonGenre.SECONDARY_COLOR_KEY,
				new HashMap<String, String>());
		mColors.get(OdeonGenre.MAIN_COLOR_KEY).put(OdeonGenre.TEXT_COLOR_KEY,
				"000000");
		mColors.get(OdeonGenre.MAIN_COLOR_KEY).put(
				OdeonGenre.BACKGROUND_COLOR_KEY, "00DCE4");

		mColors.get(OdeonGenre.SECONDARY_COLOR_KEY).put(
				OdeonGenre.TEXT_COLOR_KEY, "000000");
		mColors.get(OdeonGenre.SECONDARY_COLOR_KEY).put(
				OdeonGenre.BACKGROUND_COLOR_KEY, "00DCE4");

	}

	/**
	 * Obtiene el odeon genre con el nombre especificado
	 *
	 * @param name
	 *            Nombre del objeto odeon genre a buscar
	 * @return Objeto odeon genre o null si no existe
	 */
	public static OdeonGenre getGenreWithName(String name) {
		// Before any home has been loaded, every lookup returns null.
		if (mGenreMap != null) {
			return mGenreMap.get(name);
		}
		return null;
	}

	/**
	 * Setea los generos a partir del home
	 *
	 * @param home
	 *            Home de odeon desde el cual obtener los generos
	 */
	public static void setGenresWithHome(OdeonHome home) {
		// Replaces the whole registry; a home with no genres leaves it empty rather than null.
		mGenreMap = new HashMap<String, OdeonGenre>();
		List<OdeonGenre> genres = home.getGenres();
		if (genres != null) {
			for (OdeonGenre genre : genres) {
				// Genres with the same name overwrite each other, so the last one wins.
				mGenreMap.put(genre.getName(), genre);
			}
		}
	}

	/**
	 * Obtiene la descripcion en breve del genero (ab)
	 *
	 * @return String con la descripcion en breve del genero
	 */
	public String getAbbreviation() {
		return mAbbreviation;
	}

	/**
	 * Obtiene el color de fondo a usar por el genero
	 *
	 * @return int con el color parseado desde el formato hexa html
	 */
	public int getBackgroundColor() {
		HashMap<String, String> colors = null;
		colors = mColors.get(OdeonGenre.MAIN_COLOR_KEY);
		String background = colors.get(OdeonGenre.BACKGROUND_COLOR_KEY);
		// For example "00DCE4" becomes "#00DCE4", parsed as the opaque color 0xFF00DCE4.
		return Color.parseColor("#" + background);
	}

	/**
	 * Obtiene el nombre del genero
	 *
	 * @return String el nombre del genero
	 */
	public String getName() {
		return mName;
	}

	/**
	 * Obtiene el color de fondo secundario del genero
	 *
	 * @return int con el color parseado desde el formato html
	 */
	public int getSecondaryBackgroundColor() {
		// Uses the "sec" map, while getBackgroundColor uses "ppal".
		HashMap<String, String> colors = null;
		colors = mColors.get(OdeonGenre.SECONDARY_COLOR_KEY);
		String background = colors.get(OdeonGenre.BACKGROUND_COLOR_KEY);
		return Color.parseColor("#" + background);
	}

	/**
	 * Obtiene el colo secundario de texto del genero
	 *
	 * @return int con el color parseado desde el formato html
	 */
	public int getSecondaryTextColor() {
		HashMap<String, String> colors = null;
		colors = mColors.get(OdeonGenre.SECONDARY_COLOR_KEY);
		String textColor = colors.get(OdeonGenre.TEXT_COLOR_KEY);
		return Color.parseColor("#" + textColor);
	}

	/**
	 * Obtiene el color de texto de primer plano del genero
	 *
	 * @return int con el color parseado desde el formato html
	 */
	public int getTextColor() {
		HashMap<String, String> colors = null;
		colors = mColors.get(OdeonGenre.MAIN_COLOR_KEY);
		String textColor = colors.get(OdeonGenre.TEXT_COLOR_KEY);
		return Color.parseColor("#" + textColor);
	}

}
