/*
 * Lists promotions passed in as JSON in the "PROMOS_EXTRA_NAME" intent extra, converting each into
 * an OdeonVideo shown by a VideoListAdapter in a RecyclerView. Content is rebuilt from the intent
 * both on creation and on each configuration change, because setContentView replaces every view
 * and so drops earlier adapters and listeners.
 */
package com.tellemex.odeon.mobile.activity;

import app.widget.SpacingDecoration;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.ui.ClickHandler2;
import app.home.VideoListAdapter;
import ui.ThemedActivity;

import com.tellemex.odeon.commons.model.OdeonPromotions;
import com.tellemex.odeon.commons.model.OdeonPromotionsList;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.mobile.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class WonPromotionsActivity extends ThemedActivity {

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setContentView(R.layout.won_promotions_activity_layout);
        loadPromotions();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.won_promotions_activity_layout);
        loadPromotions();
    }

    public final void loadPromotions() {
        Intent i = getIntent();
        String jsonPromosList = i.getStringExtra("PROMOS_EXTRA_NAME");

        Gson gson = new GsonBuilder().create();
        // Gson returns null for a null string, so a missing extra ends in the no-list path instead
        // of an exception.
        OdeonPromotionsList oPromosList = gson.fromJson(jsonPromosList, OdeonPromotionsList.class);

        // With no promotions the list gets no adapter, but the back button below is still wired.
        if (oPromosList != null && oPromosList.getVideos() != null && oPromosList.getVideos().size() >= 1) {
            ArrayList<OdeonVideo> videos = new ArrayList<>();

            for (OdeonPromotions promo : oPromosList.getVideos()) {
                OdeonVideo video = new OdeonVideo(promo.getTitle(), promo.getSource(), promo.getSid(), promo.getCoverImageId());
                videos.add(video);
            }

            RecyclerView rv = findViewById(R.id.won_promos_recycler);
            // getDimension returns pixels as a float; the cast truncates, e.g. 12.75 becomes 12.
            int spacing = (int)getResources().getDimension(R.dimen.spacing_medium);
            rv.i(new SpacingDecoration(spacing, 0));
            VideoListAdapter adapter = new VideoListAdapter(this);
            adapter.videos = videos;

            rv.setAdapter(adapter);
        }

        // The layout must contain back_button, or setOnClickListener fails on null.
        View backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new ClickHandler2(this, 12));
    }
}
