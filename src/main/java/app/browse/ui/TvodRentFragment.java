/*
 * Builds the rental details screen for a pay-per-view title from the inherited details object and
 * drives the rental flow. populateViews binds the text, progress, screenshots, related videos,
 * colours and rent buttons, then picks icons and the expiry row from the Tvod status.
 * onDetailsReady and onConfigurationChanged both end in populateViews. onRentClick branches on the
 * same status: a free rental opens FreeRentalFragment, a paid one opens a payment URL or fetches a
 * rental, and an active rental starts playback. progressBar and buttonContainer are looked up in
 * populateViews, which must therefore run before onRentClick uses them.
 */
package app.browse.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OdeonApi;
import app.home.VideoListAdapter;
import app.media.TypedHolder;
import app.media.support.PlaybackUtils;
import app.ui2.BaseActivity;
import browser.TabsIntent;
import app.widget.SpacingDecoration;
import app.images.ImageOptions;
import menu.AlertBuilder;
import menu.AlertParams;
import tabs.TabsIntentBuilder;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonProgressStatus;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.view.CustomFontTextView;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class TvodRentFragment extends VideoDetailsFragment {

    /**
     * Takes the status's completion value while binding, and stays false when there is no progress
     * status.
     */
    public boolean isComplete = false;
    /**
     * True only when getMyRoom() is non-null and true.
     */
    public boolean isMyRoom = false;

    /**
     * Both stay null until populateViews has run with a view. onRentClick reads them without
     * checking for null.
     */
    public ProgressBar progressBar=null;
    public FrameLayout buttonContainer=null;

    @Override
    public final int getLayoutResId() {
        return R.layout.view_details_tvod_rent;
    }

    @Override
    public final void populateViews() {
        super.populateViews();
        View rootView = getView();
        // With no view the method returns before looking anything up, so the fields keep whatever
        // values they had.
        if (rootView == null) return;

        final Context ctx=k().getApplicationContext();

        progressBar = (ProgressBar) rootView.findViewById(R.id.details_progress);
        buttonContainer = (FrameLayout) rootView.findViewById(R.id.button_container);

        if (details.getDuration()!=null) {
            // The duration is shown in parentheses with an apostrophe: a duration of 95 shows as
            // (95').
            String dur = "(" +details.getDuration() + "')";
            TextView span = (TextView)rootView.findViewById(R.id.details_duration);
            span.setText(dur);
            span.setVisibility(View.VISIBLE);
        }

        NetworkImageView imageView = (NetworkImageView) rootView.findViewById(R.id.coverImage);
        imageView.setOnClickListener(new FragmentClickListener(this, 0));

        ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.details_progress_bar);
        // A null progress status counts as 0 percent.
        int percentage = details.getProgressStatus() == null ? 0 : details.getProgressStatus().getPercentage();
        progress.setProgress(percentage);
        progress.getProgressDrawable().setColorFilter(
                A1_2.m(k(), R.color.bg), PorterDuff.Mode.SRC_IN
        );
        progress.setVisibility(View.VISIBLE);
        // Scaling makes the bar look half again as thick without changing its layout height.
        progress.setScaleY(1.5f);

        String source = details.getSource();
        String code = details.getSid();

        ImageView playImg = (ImageView)rootView.findViewById(R.id.details_play_btn);
        playImg.setVisibility(View.VISIBLE);
        playImg.setOnClickListener(new ActionClickListener(this, source, code, playImg, 0));

        OdeonProgressStatus status = details.getProgressStatus();
        // isComplete is assigned only when a status exists. The complete icon replaces the play
        // icon only when that value is true.
        if ((status != null) && (isComplete = status.isComplete())) {
            playImg.setImageResource(R.drawable.list_video_view_complete_icon);
        }

        ImageView roomImg = (ImageView)rootView.findViewById(R.id.details_favorite_btn);
        isMyRoom = (details.getMyRoom()!=null && details.getMyRoom());
        if(isMyRoom) roomImg.setImageResource(R.drawable.details_my_room_icon);
        // code is read from getSid again, so the favourite listener gets the same sid as the play
        // listener.
        code = details.getSid();
        roomImg.setVisibility(View.VISIBLE);
        roomImg.setOnClickListener(new ActionClickListener(this, source, code, roomImg, 1));



        // setup ratings
        if (details.getRatingVoters()!=null && details.getRatingVoters()>=5) {
            TextView ratingView = (TextView) rootView.findViewById(R.id.details_rating_circle);
            GradientDrawable bgShape = (GradientDrawable)ratingView.getBackground();
            bgShape.setColor(A1_2.m(k(), R.color.rating));

            Double ratingValue = details.getRatingValue();
            String value = "";
            if (ratingValue != null) {
                // Whole numbers lose their decimal part: 4.0 shows as 4, while 4.5 stays 4.5.
                // Infinity and NaN fail this test and are shown through toString. A null rating
                // shows an empty circle.
                if ((ratingValue == Math.floor(ratingValue)) && !Double.isInfinite(ratingValue))
                    value = String.valueOf(ratingValue.intValue());
                else
                    value = ratingValue.toString();
            }
            ratingView.setText(value);
            ratingView.setVisibility(View.VISIBLE);
        }

        // handle screenshots
        LinearLayout screenshots = (LinearLayout) rootView.findViewById(R.id.details_screenshots_layout);

        LayoutInflater inflater = LayoutInflater.from(ctx);

        List<String> screenshotUrls = details.getScreenshots();
        int pad = (int) n().getDimension(R.dimen.spacing);
        // Clears earlier screenshot views so that running populateViews again does not stack
        // duplicates.
        screenshots.removeAllViewsInLayout();
        for (int i=0; i<screenshotUrls.size(); i++) {
            String url = screenshotUrls.get(i);
            NetworkImageView img = (NetworkImageView) inflater.inflate(R.layout.view_screenshot_item, screenshots, false);

            ImageOptions imageOptions = OdeonApi.instance.buildImageInfo();
            imageOptions.path = url;
            imageOptions.mode = 3;
            OdeonApi.instance.loadImage(imageOptions, img);

            // set params and complete the layout
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
            // The first screenshot gets no margin and each later one gets pad, on top in a
            // vertical list or on the left in a horizontal one, so three screenshots get two gaps.
            // In a vertical list each item also stretches to the parent's width.
            if (screenshots.getOrientation()==screenshots.VERTICAL) {
                if (i>0) params.topMargin = pad;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else {
                if (i>0) params.leftMargin = pad;
            }
            img.setLayoutParams(params);

            screenshots.addView(img);
        }
        screenshots.setVisibility(View.VISIBLE);


        final FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        fab.setOnClickListener(new FragmentClickListener(this, 1));
        // The fab has a click listener but starts invisible. The branches below change its image,
        // tint and listener, and never make it visible.
        fab.setVisibility(View.INVISIBLE);

        // Relateds
        Resources resources = ctx.getResources();

        View relateds = (View) rootView.findViewById(R.id.details_related_layout);
        TextView txt =(TextView) relateds.findViewById(R.id.related_text);
        txt.setText(resources.getString(R.string.relateds_title));
        txt.setTextColor(A1_2.m(k(), R.color.bg_light));
        LinearLayout parent = (LinearLayout) txt.getParent();
        parent.setBackgroundColor(A1_2.m(k(), R.color.bg));
        RecyclerView recyclerView =(RecyclerView) relateds.findViewById(R.id.details_recycler_view);
        VideoListAdapter adapter = new VideoListAdapter(ctx);
        adapter.videos = details.getRelatedVideos();
        adapter.ownerFragment = this;
        recyclerView.setAdapter(adapter);
        int horizontalSpacing = (int)resources.getDimension(R.dimen.horizontal_spacing);
        // populateViews runs again on detail updates and configuration changes. The decoration is
        // added only when none exists, so the spacing does not pile up.
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.i(new SpacingDecoration(horizontalSpacing, 0));

        // paint screen
        rootView.setBackgroundColor(A1_2.m(k(), R.color.bg));
        ((TextView) rootView.findViewById(R.id.titleTextView)).setTextColor(A1_2.m(k(), R.color.fg));
        ((TextView) rootView.findViewById(R.id.details_genres)).setTextColor(A1_2.m(k(), R.color.fg));
        ((TextView) rootView.findViewById(R.id.details_duration)).setTextColor(A1_2.m(k(), R.color.fg));
        ((TextView) rootView.findViewById(R.id.descriptionTextView)).setTextColor(A1_2.m(k(), R.color.caption));

        // buttons
        FrameLayout frame = (FrameLayout) rootView.findViewById(R.id.details_tvod_buttons);

        frame.setVisibility(View.VISIBLE);
        ImageView rentImg = (ImageView) rootView.findViewById(R.id.details_rent_btn);
        TextView rentTxt = (TextView) rootView.findViewById(R.id.details_rent_button_text);

        // Sets default images on the buy and play buttons according to whether a Tvod exists. The
        // status switch below may then replace them.
        updateActionButtons();

        // The price text needs a Tvod with a non-empty price list whose first entry is non-null.
        // Otherwise rentTxt keeps its visibility from the layout.
        if (details.getTvod()!=null && details.getTvod().getPrice()!=null && !details.getTvod().getPrice().isEmpty() && details.getTvod().getPrice().get(0)!=null) {
            if (details.getTvod().isForFree()) {
                rentTxt.setText(R.string.free_rental);
            } else {
                double value = details.getTvod().getPrice().get(0).getValue();
                long longValue = (long)value;
                // Whole prices lose their decimals: 150.0 shows as "$ 150" and 99.5 as "$ 99.5".
                // The cast truncates, so value equals longValue only for whole numbers within long
                // range.
                String valueStr = (value == longValue) ?
                        String.format("%d", longValue) :
                        value + "";
                rentTxt.setText("$ " + valueStr);
            }
            rentTxt.setVisibility(View.VISIBLE);
        }

        // Statuses not listed here, and a missing Tvod, leave the rent image and the expiry row as they are.
        if (details.getTvod()!=null) switch (details.getTvod().getStatus()) {
            case PENDING:
            case FOR_RENT:
            case FOR_RENT_FREE:
                rentImg.setImageResource(R.drawable.details_rent_icon_1);
                if (rootView!=null) {
                    ImageView buyImg = (ImageView) rootView.findViewById(R.id.details_buy_btn);
                    buyImg.setImageResource(R.drawable.details_favorite_icon);

                    // Only admin profiles can rent. Other profiles see a message naming the alias
                    // of the first profile in the list. The cover and fab also lose their click
                    // listeners, and the fab is removed from the layout.
                    if (User.getInstance().selectedProfileIsAdmin()) {
                        FloatingActionButton playButton = (FloatingActionButton)rootView.findViewById(R.id.fab);
                        playButton.setImageResource(R.drawable.details_play_icon);
                        playButton.setBackgroundTintList(A1_2.n(i(), R.color.button));
                    } else {
                        TextView disallowText = (TextView) rootView.findViewById(R.id.details_restricted);

                        disallowText.setText("Tu perfil no te permite alquilar. Pedile a "
                                + User.getInstance().getProfiles().get(0).getAlias() + " que la alquile");
                        disallowText.setVisibility(View.VISIBLE);

                        NetworkImageView img = (NetworkImageView) rootView.findViewById(R.id.coverImage);
                        img.setOnClickListener(null);

                        FloatingActionButton playButton = (FloatingActionButton)rootView.findViewById(R.id.fab);
                        playButton.setVisibility(View.GONE);
                        playButton.setOnClickListener(null);
                    }
                }
                break;
            case RENT:
                rentImg.setImageResource(R.drawable.details_rent_icon_1);
                // RENT shows the expiry row with the "available until" wording and leaves its icon
                // as it is.
                showRentalExpiry(false);
                break;
            case VIEWING:
                rentImg.setImageResource(R.drawable.details_rent_icon_1);
                // VIEWING also shows the expiry row, but swaps in the watch-now icon and the
                // "watch until" wording.
                showRentalExpiry(true);
                break;
        }

        // The button container is shown, and the rent spinner hidden, only after everything above is
        // bound. onRentClick swaps them again while a rental starts.
        rootView.findViewById(R.id.button_container).setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onRequestStart() {
        // Refreshes only the two button images when a request starts, not the whole screen.
        updateActionButtons();
    }

    @Override
    public final void onDetailsReady() {
        populateViews();
    }

    /**
     * Opens url in a custom tab built by TabsIntentBuilder. If no activity can handle the intent,
     * a dialog offers to search the store for a browser, to copy the link, or to cancel. Only
     * ActivityNotFoundException is handled here, so any other failure reaches the caller.
     */
    public final void openPaymentUrl(String url) {
        try {
            TabsIntentBuilder tabsBuilder = new TabsIntentBuilder(6, false);
            TabsIntent customTabsIntent = tabsBuilder.build();
            Context context = N();
            Intent intent = (Intent) customTabsIntent.intent;
            intent.setData(Uri.parse(url));
            context.startActivity(intent, (Bundle) customTabsIntent.startAnimationBundle);
        } catch (ActivityNotFoundException e) {
            // No browser installed: offer to install one or copy the link
            Uri marketUri = Uri.parse("market://search?q=navegador%20web&c=apps");
            Uri webUri = Uri.parse("https://play.google.com/store/search?q=navegador%20web&c=apps");
            AlertBuilder builder = new AlertBuilder(N()).setTitle("No se encontró un navegador");
            builder.params.message = "Para continuar con el pago, instale un navegador web.";
            builder.setPositiveButton("Instalar Navegador", new StoreLinkDialogListener(this, marketUri, webUri, 1));
            CopyLinkClickListener copyListener = new CopyLinkClickListener(this, url);
            AlertParams params = builder.params;
            params.neutralButtonText = "Copiar enlace";
            params.neutralButtonListener = copyListener;
            builder.setNegativeButton("Cancelar", null);
            builder.show();
        }
    }

    public final void onRentClick() {
        // Set on every click, even when there is no Tvod or the status matches no case below.
        pendingLoad = true;
        // Without a Tvod there is nothing to rent or play from here.
        if (details.getTvod()!=null) switch (details.getTvod().getStatus()) {
            case FOR_RENT_FREE:
                // A free rental skips payment and opens FreeRentalFragment with the same
                // details object.
                FreeRentalFragment fragment = (FreeRentalFragment) Fragment.instantiate(k().getApplicationContext(), FreeRentalFragment.class.getName());
                // The free rental fragment gets the same details object, not a copy made here.
                fragment.videoDetails = details;
                ((BaseActivity) i()).showFragment(fragment);
                break;
            case FOR_RENT:
            case PENDING:
                // The spinner replaces the buttons while the rental starts. They are swapped back
                // here only if opening the payment URL throws.
                progressBar.setVisibility(View.VISIBLE);
                buttonContainer.setVisibility(View.INVISIBLE);
                // With a preference id the payment page opens straight away. Without one,
                // fetchRental is called with a TypedHolder for this fragment as its callback, and
                // the spinner stays up.
                if (details.getTvod().getMercadoPagoPreferenceId()!=null) {
                    try {
                        openPaymentUrl(details.getTvod().getMercadoPagoPreferenceUrl());
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        buttonContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    OdeonApi.instance.fetchRental(details.getSource(), details.getSid(), new TypedHolder(this, 9));
                }
                break;

            case RENT:
            case VIEWING:
                // Rented and in-progress titles play at once, with no payment step.
                PlaybackUtils.playVideo((BaseActivity) i(), details);
                break;
        }
    }

    /**
     * The images depend only on whether a Tvod exists. The play button's tint is reset on every
     * call, which undoes the admin tint set in populateViews if this runs later.
     */
    public final void updateActionButtons() {
        int mainRes;
        int bottomRes;
        if (details.getTvod()!=null) {
            mainRes = R.drawable.how_to_use_bottom_button;
            bottomRes = R.drawable.how_to_use_center_button;
        } else {
            mainRes = R.drawable.how_to_use_bottom_button_ab;
            bottomRes = R.drawable.how_to_use_center_button_ab;
        }

        View rootView = getView();
        if (rootView!=null) {
            ImageView buyImg = (ImageView) rootView.findViewById(R.id.details_buy_btn);
            buyImg.setImageResource(mainRes);

            FloatingActionButton playButton = (FloatingActionButton)rootView.findViewById(R.id.fab);
            playButton.setImageResource(bottomRes);
            playButton.setBackgroundTintList(A1_2.n(i(), R.color.bg));
        }
    }

    /**
     * details.getTvod() must be non-null. Both callers are the RENT and VIEWING cases, which are
     * reached only after that check. getRemainingTime() is appended to the text exactly as
     * returned.
     */
    public final void showRentalExpiry(boolean watchingNow) {
        View rootView = getView();
        if (rootView!=null) {
            LinearLayout tvodDate = (LinearLayout) rootView.findViewById(R.id.details_tvod_data_layout);
            if (tvodDate!=null) {
                tvodDate.setVisibility(View.VISIBLE);
                CustomFontTextView txt = (CustomFontTextView) rootView.findViewById(R.id.details_tvod_data_text);
                if (watchingNow) {
                    ((ImageView)rootView.findViewById(R.id.details_tvod_icon)).setImageResource(R.drawable.details_rent_icon_watch_now);
                    txt.setText("Podés verla hasta " + details.getTvod().getRemainingTime());
                } else {
                    txt.setText("Disponible hasta " + details.getTvod().getRemainingTime());
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-inflate the layout into the existing root and fill it again
        LayoutInflater mInflater = LayoutInflater.from(i());
        // Rebuilds the view in place: the existing root is cleared and the same layout is inflated
        // into it, so populateViews must find every view again. getView() must be non-null here.
        ViewGroup v=(ViewGroup)getView();
        v.removeAllViewsInLayout();
        mInflater.inflate(R.layout.view_details_tvod_rent, v);
        populateViews();
    }
}
