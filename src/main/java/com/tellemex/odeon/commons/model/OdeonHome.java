package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Representa la clase encargada de almacenar el home tal cual viene desde el
 * servidor
 * 
 * 
 */
@SuppressWarnings("unused")
public final class OdeonHome extends OdeonData {

	/**
	 * Representa el indice interno de cada banner de video, indicado por odeon
	 * 
	 */
	public static final class OdeonBannerIndex {
		/**
		 * Each entry maps "tipo" to the JSON key of a map in OdeonHome and "idx" to a key inside
		 * that map.
		 */
		@SerializedName(value = "conte")
		private ArrayList<HashMap<String, String>> mVideoKeyIndexes = null;

		private OdeonBannerIndex() {
		}

		public static ArrayList<HashMap<String, String>> getVideoKeyIndexes(OdeonBannerIndex index) {
			return index.mVideoKeyIndexes;
		}
	}

	private final static String BANNER_CONTE_TYPE = "tipo";
	private final static String BANNER_CONTE_IDX = "idx";

	@SerializedName(value = "gens")
	private ArrayList<OdeonGenre> mGenres = null;

	@SerializedName(value = "tiras")
	private ArrayList<OdeonVideoListDescriptor> mVideoListDescriptors = null;

	@SerializedName(value = "prods")
	private HashMap<String, OdeonVideo> mVideosMap = null;

	@SerializedName(value = "promos")
	private HashMap<String, OdeonPromo> mPromosMap = null;

	@SerializedName(value = "tipos")
	private ArrayList<OdeonVideoType> mVideoTypes = null;

	@SerializedName(value = "banner")
	private OdeonBannerIndex mOdeonBannerIndex = null;

	private HashMap<Integer, OdeonVideoList> mVideoListMap = new HashMap<Integer, OdeonVideoList>();

	/**
	 * Obtiene los banners correspondientes al home
	 * 
	 * @return Un list de objetos de tipo OdeonBanner
	 */
	public List<OdeonBanner> getBanners() {
		// Banners keep the order of the index list.
		List<OdeonBanner> banners = new ArrayList<OdeonBanner>();
		ArrayList<HashMap<String, String>> indexes = mOdeonBannerIndex == null ? null : OdeonBannerIndex
				.getVideoKeyIndexes(mOdeonBannerIndex);
		// A home without a banner index has no banners.
		if (indexes == null) {
			return banners;
		}
		for (HashMap<String, String> wrappedIndex : indexes) {
			try {
				// Obtiene el tipo de map segun el tag definido por el servidor
				String type = wrappedIndex.get(OdeonHome.BANNER_CONTE_TYPE);
				Field internalMap = null;
				// The type is matched by reflection against the @SerializedName values of this
				// class, so renaming "prods" or "promos" also changes which banners resolve.
				for (Field field : OdeonHome.class.getDeclaredFields()) {
					SerializedName annotation = (SerializedName) field
							.getAnnotation(SerializedName.class);
					if (annotation != null && annotation.value().equals(type)) {
						internalMap = field;
						break;
					}
				}
				// Types naming no field are skipped, as are matches other than "prods" and
				// "promos".
				if (internalMap == null) {
					continue;
				}
				OdeonBanner banner = null;
				if(type.equals("prods")) {
					HashMap<String, OdeonVideo> videoMap = (HashMap<String, OdeonVideo>)internalMap.get(this);
					// An "idx" missing from the map still adds a banner, with a null element.
					OdeonVideo odeonVideo = videoMap.get(wrappedIndex.get(OdeonHome.BANNER_CONTE_IDX));
					banner = new OdeonBanner(OdeonBanner.Type.VIDEO, odeonVideo);
					banners.add(banner);
				} else if (type.equals("promos")){
					HashMap<String, OdeonPromo> promoMap = (HashMap<String, OdeonPromo>)internalMap.get(this);
					OdeonPromo odeonPromo = promoMap.get(wrappedIndex.get(OdeonHome.BANNER_CONTE_IDX));
					banner = new OdeonBanner(OdeonBanner.Type.PROMO, odeonPromo);
					banners.add(banner);
				}
				
			} catch (IllegalAccessException e) {
				// Only logged; that entry is skipped and the loop continues.
				e.printStackTrace();
			}
		}
		return banners;
	}

	/**
	 * Obtiene los generos correspondientes al home
	 * 
	 * @return Un list de objetos de tipo OdeonGenre
	 */
	public List<OdeonGenre> getGenres() {
		return mGenres;
	}

	/**
	 * Obtiene un objeto tipo OdeonVideoList
	 * 
	 * @param videoList
	 *            indica el número de "tira" de videos o listas de videos a
	 *            obtener
	 * @return Un objeto tipo OdeonVideoList
	 */
	public OdeonVideoList getVideoList(int videoList) {
		OdeonVideoList list = null;
		// Each strip is built once and cached by index, so later changes to the maps are not
		// reflected.
		if (mVideoListMap.containsKey(videoList)) {
			list = mVideoListMap.get(videoList);
		} else {
			ArrayList<OdeonVideo> odeonVideos = new ArrayList<OdeonVideo>();
			// The index is zero-based into "tiras" and must be below getVideoListCount(); keys
			// missing from "prods" add null entries.
			for (String videoKey : mVideoListDescriptors.get(videoList)
					.getContent()) {
				odeonVideos.add(mVideosMap.get(videoKey));
			}
			String name = mVideoListDescriptors.get(videoList).getTitle();
			list = new OdeonVideoList(name, odeonVideos);
			mVideoListMap.put(videoList, list);
		}
		return list;
	}

	/**
	 * Obtiene la cantidad de listas de videos disponibles en el Home
	 * 
	 * @return Un entero indicando la cantidad de tiras de videos
	 */
	public int getVideoListCount() {
		return mVideoListDescriptors.size();
	}

	/**
	 * Obtiene los tipos de video correspondientes al home
	 * 
	 * @return Un list de objetos de tipo OdeonVideoType
	 */
	public List<OdeonVideoType> getVideoTypes() {
		return mVideoTypes;
	}
}
