package app.browse.ui;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import common.MultiComparator;
import app.common.UpdateReceiver;

import app.video.VideoFragmentFactory;

import app.api.OdeonApi;
import app.images.ImageOptions;
import app.listener.OnVideoSelectedListener;
import app.ui2.BaseActivity;
import app.util.ShareMenu;
import app.widget.OnGenreSelectedListener;

import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonGenre;
import com.tellemex.odeon.commons.model.OdeonPerson;
import com.tellemex.odeon.commons.model.OdeonRol;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.OdeonVideoDetails;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.view.OdeonGenreListView;
import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public abstract class VideoDetailsFragment extends androidx.fragment.app.Fragment implements OnVideoSelectedListener, OnGenreSelectedListener {
    /**
     * Both ids are read from the arguments in A and stay null until then; every fetch and the
     * share link are built from them.
     */
    public String source = null;
    public String sid = null;
    public OdeonVideoDetails details = null;
    /**
     * When true, the next G clears it before refetching, so each setting triggers only one reload.
     */
    public boolean pendingLoad = false;

    public final UpdateReceiver dataChangeReceiver = new UpdateReceiver(this, 2);

    /**
     * Capitalises the first letter of each whitespace-separated word, lowercases the rest and
     * joins the words with single spaces. Null or empty input comes back unchanged, and
     * whitespace-only input becomes an empty string. For example, "  el GRAN día " gives "El Gran
     * Día", and a one-letter word is simply upper-cased, so "y" becomes "Y".
     */
    public static String toTitleCase(String str) {
        if (!(str == null || str.isEmpty())) {
            String[] words = str.trim().split("\\s+");
            StringBuilder sb = new StringBuilder();
            for (String w : words) {
                if (w.length() > 1) {
                    sb.append(Character.toUpperCase(w.charAt(0)));
                    sb.append(w.substring(1).toLowerCase());
                } else
                    sb.append(w.toUpperCase());
                sb.append(" ");
            }
            str = sb.toString().trim();
        }
        return str;
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        source = this.B.getString("EXTRA_VD_SOURCE");
        sid = this.B.getString("EXTRA_VD_SID");
        R();
        return view;
    }

    @Override
    public final void G() {
        Z = true;
        if (pendingLoad) {
            pendingLoad = false;
            onRequestStart();
            // Handler kind 1 stores the details, calls onDetailsReady and broadcasts a history
            // change instead of redrawing.
            OdeonApi.instance.fetchProduct(source, sid, new ContentResponseHandler(VideoDetailsFragment.this, i(), 1));
        }
    }

    @Override
    public final void I() {
        Z = true;
        LocalBroadcastManager.getInstance(k()).registerReceiver(dataChangeReceiver, new IntentFilter("HOME_DATA_CHANGED"));
    }

    @Override
    public final void J() {
        LocalBroadcastManager.getInstance(k()).unregisterReceiver(dataChangeReceiver);
        Z = true;
    }

    public abstract int getLayoutResId();

    public void onRequestStart() {
    }

    public void onDetailsReady() {
    }

    /**
     * details must already be set. When b0 is null nothing is touched; otherwise the container is
     * shown, the progress view hidden, and each field filled from details.
     */
    public void populateViews() {
        View root = b0;
        if (root != null) {
            root.findViewById(R.id.videoDetailsContainerView).setVisibility(View.VISIBLE);
            root.findViewById(R.id.progressView).setVisibility(View.GONE);

            NetworkImageView coverImage = (NetworkImageView) root.findViewById(R.id.coverImage);
            ImageOptions imageOptions = OdeonApi.instance.buildImageInfo();
            imageOptions.path = details.getCoverImageId(0);
            imageOptions.mode = 2;
            OdeonApi.instance.loadImage(imageOptions, coverImage);

            String title = details.getTitle();
            ((TextView) root.findViewById(R.id.titleTextView)).setText(title.toUpperCase());
            String year = details.getYear();
            ((TextView) root.findViewById(R.id.yearTextView)).setText(year);

            OdeonGenreListView genresTextView = (OdeonGenreListView) root.findViewById(R.id.genresTextView);
            genresTextView.setGenres(details.getGenres(), this);

            ((TextView) root.findViewById(R.id.descriptionTextView)).setText(details.getSummary());

            details.getTags().contains("tvod");

            HashMap<String, ArrayList<OdeonPerson>> personsMap = details.getPersons();
            LinearLayout personsLayout = (LinearLayout) root.findViewById(R.id.personsLayout);
            personsLayout.removeAllViewsInLayout();
            // Credits come only from the "01" entry of the persons map. A null, empty or missing
            // list leaves the cleared layout with no lines and its visibility unchanged.
            if (personsMap != null)
                if (personsMap.size() > 0)
                    if (personsMap.get("01") != null)
                        if (personsMap.get("01").size() > 0) {
                            ArrayList<OdeonPerson> persons = personsMap.get("01");
                            HashMap<OdeonRol, ArrayList<OdeonPerson>> groupedPersons = new HashMap<OdeonRol, ArrayList<OdeonPerson>>();
                            for (OdeonPerson person : persons) {
                                // Persons are grouped under an OdeonRol built from key,
                                // description and order, so sharing a line depends on OdeonRol's
                                // equals and hashCode treating the two roles as equal.
                                OdeonRol rol = new OdeonRol(person.getRolKey(), person.getRolDesc(), Integer.valueOf(person.getRolOrder()));
                                ArrayList<OdeonPerson> another = null;
                                if (groupedPersons.containsKey(rol)) {
                                    another = groupedPersons.get(rol);
                                    another.add(person);
                                } else {
                                    another = new ArrayList<OdeonPerson>();
                                    another.add(person);
                                    groupedPersons.put(rol, another);
                                }
                            }//for
                            ArrayList<OdeonRol> roles = new ArrayList<OdeonRol>(groupedPersons.keySet());
                            // Lines follow the MultiComparator(2) order over roles, not the map's
                            // order.
                            Collections.sort(roles, new MultiComparator(2));
                            for (OdeonRol rol : roles) {
                                ArrayList<OdeonPerson> rolPersons = groupedPersons.get(rol);
                                String rolPrefix = rol.getDesc() + ": ";
                                String text = "";

                                for (OdeonPerson person : rolPersons)
                                    text = (new StringBuilder(text)).append(person.getNombre()).append(", ").toString();
                                // Every name is followed by ", ", so the last two characters are
                                // cut and a period is added: "X, Y, " becomes "X, Y.". A group is
                                // never empty, because each one is created holding a person.
                                text = text.substring(0, text.length() - 2) + ".";

                                SpannableString ss = new SpannableString((rolPrefix + text).toUpperCase());
                                // The role prefix, including ": ", is coloured pink and the names
                                // after it dark gray.
                                ss.setSpan(new ForegroundColorSpan(A1_2.m(k(), R.color.pink)), 0, rolPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ss.setSpan(new ForegroundColorSpan(A1_2.m(k(), R.color.cs_dp_dark_gray)), rolPrefix.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                TextView credit = new TextView(i());
                                credit.setTextSize(TypedValue.COMPLEX_UNIT_PX, n().getDimension(R.dimen.card_text_size));
                                credit.setPadding(0, 0, 0, 2);
                                credit.setTypeface(Typeface.createFromAsset(i().getAssets(), "Lato_Light.ttf"), Typeface.NORMAL);
                                credit.setText(ss);

                                personsLayout.addView(credit);
                            }
                            personsLayout.setVisibility(View.VISIBLE);
                        }//if
        }
    }

    @Override
    public final void onGenreSelected(OdeonGenre genre) {
        // Opens a genre search: the results fragment gets type "genre", with the genre's name as
        // both the value and the title.
        SearchResultsFragment results = (SearchResultsFragment) androidx.fragment.app.Fragment.instantiate(k().getApplicationContext(), SearchResultsFragment.class.getName());
        String name = genre.getName();
        results.searchType = "genre";
        results.searchValue = name;
        results.title = genre.getName();
        ((BaseActivity) this.i()).showFragment(results);
    }

    @Override
    public final void onVideoSelected(OdeonVideo video) {
        ((BaseActivity) this.i()).showFragment(VideoFragmentFactory.create(video));
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        Z = true;
        // Handler kind 0 redraws through populateViews on success and passes a title-cased message
        // on failure.
        OdeonApi.instance.fetchProduct(source, sid, new ContentResponseHandler(VideoDetailsFragment.this, i(), 0));
    }

    @Override
    public final void z(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.video_details_menu, menu);
        app.cast.CastButtonHelper.setUpMediaRouteButton(i().getApplicationContext(), menu, R.id.castMenuItem);
        // The share URL joins source and sid into a fixed path, so a null id appears in it as the
        // text "null".
        ShareMenu.setShareUrl(i().getApplicationContext(), menu, Uri.parse("https://stream.example/"
                + source + "/produccion/" + sid).toString());
    }
}
