/*
 * Gson model that wraps the "prods" list of promotions, read back through getVideos.
 */
package com.tellemex.odeon.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OdeonPromotionsList extends OdeonData {

    @SerializedName("prods")
    private List<OdeonPromotions> mPromoList = null;


    /**
     * The title argument is not stored; only the list reference is kept, without a copy.
     */
    public OdeonPromotionsList(String title, List<OdeonPromotions> videos) {
        mPromoList = videos;

    }

    public List<OdeonPromotions> getVideos() {
        return mPromoList;
    }
    
}
