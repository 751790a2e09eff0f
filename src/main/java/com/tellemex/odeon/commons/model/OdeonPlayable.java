/*
 * Holds the data needed to play one item, filled by Gson from JSON: stream url, seek position,
 * pre-roll url, title, subtitle text, subtitle tracks and a subtitle path. Every field starts with
 * a non-null default (empty string, 0 or empty list), which Gson keeps for keys missing from the
 * JSON because the class has an implicit no-arg constructor. There are no setters, so values come
 * only from deserialization. getSubtitleNames turns the subs list into display labels by passing
 * each track's language code through getSubtitleDescription and marking closed-caption tracks.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OdeonPlayable extends OdeonData {

	/**
	 * Stream location returned by getUrl; an empty string when the JSON has no url key.
	 */
	@SerializedName("url")
	private String url = "";

	/**
	 * Boxed, so getSeek can return null if the JSON carries an explicit null; the 0 default
	 * applies only when the key is missing.
	 */
	@SerializedName("seek")
	private Long seek = 0L;

	/**
	 * Pre-roll location; when the key is missing this is an empty string, not null, so callers
	 * test for emptiness.
	 */
	@SerializedName("preroll_url")
	private String preRollUrl = "";
	
	@SerializedName("title")
	private String title = "";
	
	@SerializedName("subtitle")
	private String subtitle = "";
	
	/**
	 * Subtitle tracks in the order received; getSubtitleNames labels them by index, so its array
	 * lines up with this list.
	 */
	@SerializedName("subs")
	private ArrayList<OdeonVideoSubtitle> subs = new ArrayList<>();
	
	/**
	 * Stored and returned as received; nothing in this class combines it with subs.
	 */
	@SerializedName("subsPath")
	private String subsPath = "";
	
	
	
	public String getPreRollUrl() {
		return preRollUrl;
	}

	public Long getSeek() {
		return seek;
	}

	
	/**
	 * Returns the stored list itself, so changes made by the caller show up in later
	 * getSubtitleNames calls.
	 */
	public ArrayList<OdeonVideoSubtitle> getSubs() {
		return subs;
	}

	public String getSubsPath() {
		return subsPath;
	}

	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * Maps a two-letter ISO 639-1 language code to its Spanish name. Matching ignores case through
	 * toLowerCase, so "EN" and "en" both give "Inglés". An unknown code falls back to itself in
	 * brackets with its original case, e.g. "XX" gives "(XX)". A null code first builds "(null)"
	 * and then throws NullPointerException at toLowerCase, so callers must pass a non-null code.
	 */
	public String getSubtitleDescription(String langIso) {

		// Fallback result, replaced only when one of the cases below matches.
		String language = "(" + langIso + ")";

		// Each case only assigns and breaks, and there is no default branch, so an unmatched code
		// keeps the bracketed fallback.
		switch (langIso.toLowerCase()) {
		case "aa":
			language = "Afar";
			break;
		case "ab":
			language = "Abjasio";
			break;
		case "ae":
			language = "Avéstico";
			break;
		case "af":
			language = "Afrikáans";
			break;
		case "ak":
			language = "Akano";
			break;
		case "am":
			language = "Amhárico";
			break;
		case "an":
			language = "Aragonés";
			break;
		case "ar":
			language = "Árabe";
			break;
		case "as":
			language = "Asamés";
			break;
		case "av":
			language = "Avar";
			break;
		case "ay":
			language = "Aimara";
			break;
		case "az":
			language = "Azerí";
			break;
		case "ba":
			language = "Baskir";
			break;
		case "be":
			language = "Bielorruso";
			break;
		case "bg":
			language = "Búlgaro";
			break;
		case "bh":
			language = "Bhoyapurí";
			break;
		case "bi":
			language = "Bislama";
			break;
		case "bm":
			language = "Bambara";
			break;
		case "bn":
			language = "Bengalí";
			break;
		case "bo":
			language = "Tibetano";
			break;
		case "br":
			language = "Bretón";
			break;
		case "bs":
			language = "Bosnio";
			break;
		case "ca":
			language = "Catalán";
			break;
		case "ce":
			language = "Checheno";
			break;
		case "ch":
			language = "Chamorro";
			break;
		case "co":
			language = "Corso";
			break;
		case "cr":
			language = "Cree";
			break;
		case "cs":
			language = "Checo";
			break;
		case "cu":
			language = "Eslavo Eclesiástico Antiguo";
			break;
		case "cv":
			language = "Chuvasio";
			break;
		case "cy":
			language = "Galés";
			break;
		case "da":
			language = "Danés";
			break;
		case "de":
			language = "Alemán";
			break;
		case "dv":
			language = "Maldivo";
			break;
		case "dz":
			language = "Dzongkha";
			break;
		case "ee":
			language = "Ewé";
			break;
		case "el":
			language = "Griego";
			break;
		case "en":
			language = "Inglés";
			break;
		case "eo":
			language = "Esperanto";
			break;
		case "es":
			language = "Español";
			break;
		case "et":
			language = "Estonio";
			break;
		case "eu":
			language = "Euskera";
			break;
		case "fa":
			language = "Persa";
			break;
		case "ff":
			language = "Fula";
			break;
		case "fi":
			language = "Finés";
			break;
		case "fj":
			language = "Fiyiano";
			break;
		case "fo":
			language = "Feroés";
			break;
		case "fr":
			language = "Francés";
			break;
		case "fy":
			language = "Frisón";
			break;
		case "ga":
			language = "Irlandés ";
			break;
		case "gd":
			language = "Gaélico Escocés";
			break;
		case "gl":
			language = "Gallego";
			break;
		case "gn":
			language = "Guaraní";
			break;
		case "gu":
			language = "Guyaratí ";
			break;
		case "gv":
			language = "Manés";
			break;
		case "ha":
			language = "Hausa";
			break;
		case "he":
			language = "Hebreo";
			break;
		case "hi":
			language = "Hindi";
			break;
		case "ho":
			language = "Hiri Motu";
			break;
		case "hr":
			language = "Croata";
			break;
		case "ht":
			language = "Haitiano";
			break;
		case "hu":
			language = "Húngaro";
			break;
		case "hy":
			language = "Armenio";
			break;
		case "hz":
			language = "Herero";
			break;
		case "ia":
			language = "Interlingua";
			break;
		case "id":
			language = "Indonesio";
			break;
		case "ie":
			language = "Occidental";
			break;
		case "ig":
			language = "Igbo";
			break;
		case "ii":
			language = "Yi de Sichuán";
			break;
		case "ik":
			language = "Iñupiaq";
			break;
		case "io":
			language = "Ido";
			break;
		case "is":
			language = "Islandés";
			break;
		case "it":
			language = "Italiano";
			break;
		case "iu":
			language = "Inuktitut";
			break;
		case "ja":
			language = "Japonés";
			break;
		case "jv":
			language = "Javanés";
			break;
		case "ka":
			language = "Georgiano";
			break;
		case "kg":
			language = "Kongo";
			break;
		case "ki":
			language = "Kikuyu";
			break;
		case "kj":
			language = "Kuanyama";
			break;
		case "kk":
			language = "Kazajo";
			break;
		case "kl":
			language = "Groenlandés";
			break;
		case "km":
			language = "Camboyano";
			break;
		case "kn":
			language = "Canarés";
			break;
		case "ko":
			language = "Coreano";
			break;
		case "kr":
			language = "Kanuri";
			break;
		case "ks":
			language = "Cachemiro";
			break;
		case "ku":
			language = "Kurdo";
			break;
		case "kv":
			language = "Komi";
			break;
		case "kw":
			language = "Córnico";
			break;
		case "ky":
			language = "Kirguís";
			break;
		case "la":
			language = "Latín";
			break;
		case "lb":
			language = "Luxemburgués";
			break;
		case "lg":
			language = "Luganda";
			break;
		case "li":
			language = "Limburgués";
			break;
		case "ln":
			language = "Lingala";
			break;
		case "lo":
			language = "Lao";
			break;
		case "lt":
			language = "Lituano";
			break;
		case "lu":
			language = "Luba-Katanga";
			break;
		case "lv":
			language = "Letón";
			break;
		case "mg":
			language = "Malgache";
			break;
		case "mh":
			language = "Marshalés";
			break;
		case "mi":
			language = "Maorí";
			break;
		case "mk":
			language = "Macedonio";
			break;
		case "ml":
			language = "Malayalam";
			break;
		case "mn":
			language = "Mongol";
			break;
		case "mr":
			language = "Maratí";
			break;
		case "ms":
			language = "Malayo";
			break;
		case "mt":
			language = "Maltés";
			break;
		case "my":
			language = "Birmano";
			break;
		case "na":
			language = "Nauruano";
			break;
		case "nb":
			language = "Noruego Bokmål";
			break;
		case "nd":
			language = "Ndebele del Norte";
			break;
		case "ne":
			language = "Nepalí";
			break;
		case "ng":
			language = "Ndonga";
			break;
		case "nl":
			language = "Neerlandés";
			break;
		case "nn":
			language = "Nynorsk";
			break;
		case "no":
			language = "Noruego";
			break;
		case "nr":
			language = "Ndebele Del Sur";
			break;
		case "nv":
			language = "Navajo";
			break;
		case "ny":
			language = "Chichewa";
			break;
		case "oc":
			language = "Occitano";
			break;
		case "oj":
			language = "Ojibwa";
			break;
		case "om":
			language = "Oromo";
			break;
		case "or":
			language = "Oriya";
			break;
		case "os":
			language = "Osético";
			break;
		case "pa":
			language = "Panyabí";
			break;
		case "pi":
			language = "Pali";
			break;
		case "pl":
			language = "Polaco";
			break;
		case "ps":
			language = "Pastú";
			break;
		case "pt":
			language = "Portugués";
			break;
		case "qu":
			language = "Quechua";
			break;
		case "rm":
			language = "Romanche";
			break;
		case "rn":
			language = "Kirundi";
			break;
		case "ro":
			language = "Rumano";
			break;
		case "ru":
			language = "Ruso";
			break;
		case "rw":
			language = "Ruandés";
			break;
		case "sa":
			language = "Sánscrito";
			break;
		case "sc":
			language = "Sardo";
			break;
		case "sd":
			language = "Sindhi";
			break;
		case "se":
			language = "Sami Septentrional";
			break;
		case "sg":
			language = "Sango";
			break;
		case "si":
			language = "Cingalés";
			break;
		case "sk":
			language = "Eslovaco";
			break;
		case "sl":
			language = "Esloveno";
			break;
		case "sm":
			language = "Samoano";
			break;
		case "sn":
			language = "Shona";
			break;
		case "so":
			language = "Somalí";
			break;
		case "sq":
			language = "Albanés";
			break;
		case "sr":
			language = "Serbio";
			break;
		case "ss":
			language = "Suazi";
			break;
		case "st":
			language = "Sesotho";
			break;
		case "su":
			language = "Sundanés";
			break;
		case "sv":
			language = "Sueco";
			break;
		case "sw":
			language = "Suajili";
			break;
		case "ta":
			language = "Tamil";
			break;
		case "te":
			language = "Télugu";
			break;
		case "tg":
			language = "Tayiko";
			break;
		case "th":
			language = "Tailandés";
			break;
		case "ti":
			language = "Tigriña";
			break;
		case "tk":
			language = "Turcomano";
			break;
		case "tl":
			language = "Tagalo";
			break;
		case "tn":
			language = "Setsuana";
			break;
		case "to":
			language = "Tongano";
			break;
		case "tr":
			language = "Turco";
			break;
		case "ts":
			language = "Tsonga";
			break;
		case "tt":
			language = "Tártaro";
			break;
		case "tw":
			language = "Twi";
			break;
		case "ty":
			language = "Tahitiano";
			break;
		case "ug":
			language = "Uigur";
			break;
		case "uk":
			language = "Ucraniano";
			break;
		case "ur":
			language = "Urdu";
			break;
		case "uz":
			language = "Uzbeko";
			break;
		case "ve":
			language = "Venda";
			break;
		case "vi":
			language = "Vietnamita";
			break;
		case "vo":
			language = "Volapük";
			break;
		case "wa":
			language = "Valón";
			break;
		case "wo":
			language = "Wolof";
			break;
		case "xh":
			language = "Xhosa";
			break;
		case "yi":
			language = "Yídish";
			break;
		case "yo":
			language = "Yoruba";
			break;
		case "za":
			language = "Chuan";
			break;
		case "zh":
			language = "Chino";
			break;
		case "zu":
			language = "Zulú";
			break;
		}

		return language;
	}

	/**
	 * Builds one label per subtitle track at the same index as in subs. For example, a track with
	 * lang "es" and type "c" becomes "Español CC", and one with lang "fr" and any other type
	 * becomes "Francés". An empty subs list gives an empty array. A track whose lang or type is
	 * null throws NullPointerException, from getSubtitleDescription or from equals.
	 */
	public CharSequence[] getSubtitleNames() {

		String nameLang = "";
		// Sized from subs up front; the loop fills every slot, so no entry stays null.
		CharSequence[] names = new CharSequence[subs.size()];

		for (int i = 0; i < subs.size(); i++) {
			nameLang = getSubtitleDescription(subs.get(i).getLang());
			// Closed-caption subtitles are of type "c"
			nameLang = subs.get(i).getType().equals("c") ? nameLang+" CC" : nameLang;
			names[i] = nameLang;
		}

		return names;

	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

}
