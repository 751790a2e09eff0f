/*
 * Shows the details of one video or series, fetched by source and sid, and connects the listener
 * classes of this package to its views. A() inflates the layout and reads the two ids from the
 * arguments, and v() starts the first fetch through DetailsResponseHandler. bindDetails() later
 * fills every section from details, once viewReady is set and the root view exists. The listeners
 * write back into shared fields (expandedChapterView, selectedSeason, selectedChapter and
 * pendingRefresh), and pendingRefresh makes G() fetch once more. A configuration change inflates
 * the layout again and binds it anew.
 */
package app.browse.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OdeonApi;
import app.home.FontArrayAdapter;
import app.home.VideoListAdapter;
import app.library.version.MultiPurposeHandler;
import app.ui2.BaseActivity;

import app.listener.OnVideoSelectedListener;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonGenre;
import com.tellemex.odeon.commons.model.OdeonPerson;
import com.tellemex.odeon.commons.model.OdeonProgressStatus;
import com.tellemex.odeon.commons.model.OdeonRol;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.OdeonVideoCompilation;
import com.tellemex.odeon.commons.model.OdeonVideoDetails;
import com.tellemex.odeon.commons.model.OdeonVideoSeriesChapter;
import com.tellemex.odeon.mobile.controller.AppController;
import com.tellemex.odeon.mobile.view.OdeonCompilationListView;
import com.tellemex.odeon.mobile.view.OdeonGenreListView;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.MultiComparator;

import coordinator.CoordinatorParams;

import app.images.ImageOptions;

import io.techery.properratingbar.ProperRatingBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.cast.CastButtonHelper;

import theme.ThemeColors;

import app.util.ShareMenu;

import app.video.VideoFragmentFactory;

import widgets.CompilationTagView;
import app.widget.OnGenreSelectedListener;
import app.widget.SpacingDecoration;

public class VideoDetailFragment
extends Fragment
implements OnVideoSelectedListener,
OnGenreSelectedListener {
    /**
     * Source and sid identify the product in every fetchProduct call and in the share link built
     * in z().
     */
    public String source = null;
    public String sid = null;
    /**
     * Null until a response fills it; bindDetails and the listeners that read it expect it to be
     * set.
     */
    public OdeonVideoDetails details = null;
    /**
     * Row whose chapter panel is open, or null. ChapterExpandListener maintains it so that at most
     * one panel is open at a time.
     */
    public View expandedChapterView = null;
    /**
     * Set from the progress status in bindDetails, and only when that status is not null.
     */
    public boolean complete = false;
    /**
     * True only when getMyRoom() returned TRUE in the last bind; null counts as false.
     */
    public boolean inMyRoom = false;
    public OdeonVideoSeriesChapter selectedChapter = null;
    /**
     * Set by the play listeners and cleared by G(), which fetches once for each time it is set.
     */
    public boolean pendingRefresh = false;
    /**
     * bindDetails does nothing while this is false.
     */
    public boolean viewReady = false;
    /**
     * Season number as text, compared with each chapter's getSeason() by ItemSelectListener kind
     * 0. It starts at "1" and is overwritten from the spinner label.
     */
    public String selectedSeason = "1";

    /**
     * Collapses a panel from its last measured height with mode 1, the counterpart of the mode 0
     * expansion in ChapterExpandListener. Duration in ms is twice the height in dp: 240 px at
     * density 3.0 gives 240 * 2 / 3.0 = 160 ms.
     */
    public static void collapseView(View view) {
        int measuredHeight = view.getMeasuredHeight();
        Animation animation = new ExpandCollapseAnimation(view, measuredHeight, 1);
        animation.setDuration((int) (measuredHeight * 2 / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the returned view is not yet added to viewGroup.
        View view = inflater.inflate(2131558618, viewGroup, false);
        BaseBundle arguments = B;
        // The source and sid read here are reused later by v(), G() and z().
        this.source = arguments.getString("EXTRA_VD_SOURCE");
        this.sid = arguments.getString("EXTRA_VD_SID");
        this.R();
        return view;
    }

    @Override
    public final void G() {
        this.Z = true;
        // The flag is cleared before fetching, so each time it is set yields one refresh. This
        // call passes handler mode 1, where v() passes 0.
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            DetailsResponseHandler handler = new DetailsResponseHandler(this, this.i(), 1);
            OdeonApi.fetchProduct(this.source, this.sid, handler);
        }
    }

    public final void bindDetails() {
        View view;
        // The assignment inside the condition captures the root view. When viewReady is false or
        // the root is null, nothing is bound.
        if (!this.viewReady || (view = this.b0) == null) {
            return;
        }
        // Reveals the content and hides loadingView now that details are present.
        view.findViewById(2131362679).setVisibility(0);
        View loadingView = view.findViewById(2131362685);
        Context context = AppController.appContext;
        loadingView.setVisibility(8);
        NetworkImageView coverView = (NetworkImageView) view.findViewById(2131362680);
        ImageOptions coverOptions = OdeonApi.buildImageInfo();
        // Uses the first cover image id.
        coverOptions.path = this.details.getCoverImageId(0);
        coverOptions.mode = 2;
        OdeonApi.loadImage(coverOptions, coverView);
        String title = this.details.getTitle();
        ((TextView) view.findViewById(2131362703)).setText(title.toUpperCase());
        ImageView myRoomView = (ImageView) view.findViewById(2131362687);
        // getMyRoom() may return null, which counts as false. Only a true value swaps the icon;
        // otherwise the layout's own image stays.
        boolean myRoom = this.details.getMyRoom() != null && this.details.getMyRoom();
        this.inMyRoom = myRoom;
        if (myRoom) {
            myRoomView.setImageResource(2131231428);
        }
        String videoSource = this.details.getSource();
        String videoSid = this.details.getSid();
        myRoomView.setVisibility(0);
        myRoomView.setOnClickListener(new MediaActionListener(this, videoSource, videoSid, myRoomView, 1));
        String year = this.details.getYear();
        ((TextView) view.findViewById(2131362711)).setText(year);
        ((OdeonGenreListView) view.findViewById(2131362684)).setGenres(this.details.getGenres(), this);
        OdeonCompilationListView compilationListView = (OdeonCompilationListView) view.findViewById(2131362678);
        // Compilation tags are built only when the video has at least one parent; with none, the
        // whole list is GONE.
        if (this.details.getmParents() != null && this.details.getmParents().size() > 0) {
            List parents = this.details.getmParents();
            ViewGroup tagContainer = (LinearLayout) compilationListView.findViewById(2131361979);
            // Removes tags left from an earlier bind so that each parent appears once.
            tagContainer.removeAllViews();
            if (parents != null) {
                for (int index = 0; index < parents.size(); index++) {
                    OdeonVideoCompilation odeonVideoCompilation = (OdeonVideoCompilation) parents.get(index);
                    CompilationTagView tagView = new CompilationTagView(compilationListView.getContext().getApplicationContext());
                    TextView textView = (TextView) (tagView.content = LayoutInflater.from(tagView.getContext())
                            .inflate(2131558439, tagView, true)).findViewById(2131361980);
                    textView.setTextColor(tagView.getResources().getColor(2131099682));
                    int tagColor = Color.parseColor("#FF314A");
                    ((GradientDrawable) textView.getBackground()).setColor(tagColor);
                    textView.setText(odeonVideoCompilation.getmTitle());
                    textView.setTypeface(Typeface.createFromAsset(tagView.getResources().getAssets(), "Lato_Bold.ttf"));
                    // Every tag but the first gets left padding, so three tags come out as 0, d,
                    // d, where d is the dimension value.
                    if (index != 0) {
                        tagView.setPadding((int) compilationListView.getResources().getDimension(2131165458), 0, 0, 0);
                    }
                    tagContainer.addView(tagView);
                    tagView.setOnClickListener(new ClickHandler(this, odeonVideoCompilation, 2, false));
                }
            }
        } else {
            compilationListView.setVisibility(8);
        }
        ProperRatingBar ratingBar = (ProperRatingBar) view.findViewById(2131362695);
        // A null user rating shows zero stars.
        ratingBar.setRating(this.details.getRatingUserValue() != null ? this.details.getRatingUserValue().intValue() : 0);
        ratingBar.setListener(new MultiPurposeHandler(this, 12));
        // The average badge appears only with at least 5 voters; 4 voters or a null count leaves
        // it hidden.
        if (this.details.getRatingVoters() != null && this.details.getRatingVoters().intValue() >= 5) {
            TextView ratingView = (TextView) view.findViewById(2131362696);
            ((GradientDrawable) ratingView.getBackground()).setColor(A1_2.m(this.N(), 2131100829));
            // Formatting examples: 4.0 prints "4", 3.5 prints "3.5", and null prints an empty
            // string. An infinite value equals its floor but fails the isInfinite test, so it
            // keeps its toString() text.
            Double ratingValue = this.details.getRatingValue();
            // Whole ratings are shown without decimals.
            ratingView.setText(ratingValue != null
                    ? ratingValue.doubleValue() == Math.floor(ratingValue.doubleValue())
                    && !Double.isInfinite(ratingValue.doubleValue()) ? String.valueOf(ratingValue.intValue())
                    : ratingValue.toString() : "");
            ratingView.setVisibility(0);
        }
        ((TextView) view.findViewById(2131362702)).setText(this.details.getSummary());
        HashMap<String, ArrayList<OdeonPerson>> persons = this.details.getPersons();
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131362688);
        // Credits use only the persons list under key "01". If that list is absent or empty, the
        // credits layout is not made visible here.
        if (persons != null && persons.size() > 0 && persons.get("01") != null && persons.get("01").size() > 0) {
            ArrayList<OdeonPerson> people = persons.get("01");
            HashMap<OdeonRol, ArrayList<OdeonPerson>> peopleByRol = new HashMap<>();
            // Groups people by an OdeonRol built from role key, description and order. People
            // whose built roles are equal as map keys share one line.
            for (OdeonPerson person : people) {
                OdeonRol rol = new OdeonRol(person.getRolKey(), person.getRolDesc(),
                        Integer.valueOf(person.getRolOrder()));
                if (peopleByRol.containsKey(rol)) {
                    peopleByRol.get(rol).add(person);
                    continue;
                }
                ArrayList<OdeonPerson> arrayList = new ArrayList<>();
                arrayList.add(person);
                peopleByRol.put(rol, arrayList);
            }
            ArrayList<OdeonRol> rols = new ArrayList<>(peopleByRol.keySet());
            Collections.sort(rols, new MultiComparator(3));
            for (OdeonRol rol : rols) {
                ArrayList<OdeonPerson> rolPeople = peopleByRol.get(rol);
                String rolLabel = rol.getDesc() + ": ";
                String names = "";
                for (OdeonPerson odeonPerson : rolPeople) {
                    // Each name is followed by ", ". Every role holds at least one person, so
                    // names is at least two characters long when the cut below runs.
                    names = new StringBuilder(names).append(odeonPerson.getNombre()).append(", ").toString();
                }
                // Example: "X, Y, " becomes "X, Y.", and after upper-casing the line reads "DESC:
                // X, Y.".
                String namesText = names.substring(0, names.length() - 2) + ".";
                SpannableString spannableString = new SpannableString((rolLabel + namesText).toUpperCase());
                // The role label gets one color and the names another.
                spannableString.setSpan(new ForegroundColorSpan(A1_2.m(this.N(), 2131100829)), 0, rolLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(A1_2.m(this.N(), 2131100794)), rolLabel.length(),
                        spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView creditView = new TextView(this.i());
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is taken as pixels.
                creditView.setTextSize(0, this.n().getDimension(2131165454));
                creditView.setPadding(0, 0, 0, 2);
                creditView.setTypeface(Typeface.createFromAsset(this.i().getAssets(), "Lato_Light.ttf"), 0);
                creditView.setText(spannableString);
                linearLayout.addView(creditView);
            }
            // Shown only after at least one credit line was added.
            linearLayout.setVisibility(0);
        }
        FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(2131362689);
        // A series gets a season spinner and chapter rows. Any other type gets a duration, a
        // progress bar, a complete icon and screenshots instead.
        if (this.details.isType("cabeserie")) {
            List<OdeonVideoSeriesChapter> chapters = this.details.getChapters();
            Spinner seasonSpinner = (Spinner) view.findViewById(2131362699);
            ArrayList<String> seasons = new ArrayList<>();
            String seasonLabel = this.n().getString(2131952119);
            Iterator iterator = chapters.iterator();
            // Builds one label per distinct season, in first-seen order, so chapters in seasons 1,
            // 1 and 2 give two entries. ItemSelectListener kind 0 splits this label at its last
            // space.
            while (iterator.hasNext()) {
                String season = seasonLabel + " " + ((OdeonVideoSeriesChapter) iterator.next()).getSeason();
                if (!seasons.contains(season)) {
                    seasons.add(season);
                }
            }
            String[] seasonArray = seasons.toArray(new String[seasons.size()]);
            FontArrayAdapter fontArrayAdapter = new FontArrayAdapter(seasonSpinner.getContext(),
                    android.R.layout.simple_spinner_item, seasonArray);
            // The three style fields are cleared, then size and typeface are set. The text color
            // depends on the API level: the theme accent from level 23 on, and a value from A1_2.m
            // below it.
            fontArrayAdapter.typeface = null;
            fontArrayAdapter.textColor = null;
            fontArrayAdapter.textSize = null;
            fontArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            fontArrayAdapter.textSize = this.n().getDimension(2131165450);
            fontArrayAdapter.typeface = Typeface.create("sans-serif-condensed", 0);
            if (Build.VERSION.SDK_INT >= 23) {
                fontArrayAdapter.textColor = ThemeColors.accentColor(this.k());
            } else {
                fontArrayAdapter.textColor = A1_2.m(this.k(), 2131100829);
            }
            seasonSpinner.setAdapter(fontArrayAdapter);
            seasonSpinner.setSelection(0);
            seasonSpinner.setOnItemSelectedListener(new ItemSelectListener(this, 0));
            // With one season or none, the spinner is disabled and not clickable; with more, it
            // gets a background resource.
            if (seasons.size() <= 1) {
                seasonSpinner.setEnabled(false);
                seasonSpinner.setClickable(false);
            } else {
                seasonSpinner.setBackgroundResource(2131231507);
            }
            ViewGroup chapterList = (LinearLayout) view.findViewById(2131362676);
            int size = chapters.size();
            int index = 0;
            // Adds one row per chapter in list order; ItemSelectListener kind 0 relies on row i
            // matching chapter i.
            while (index < size) {
                OdeonVideoSeriesChapter chapter = chapters.get(index);
                View chapterView = LayoutInflater.from(context).inflate(2131558619, chapterList, false);
                chapterView.setTag(chapter.getChapterSid());
                // Each row shows the chapter's number within its season: "1 - <title>".
                index++;
                String chapterTitle = chapter.getNumber() + " - " + chapter.getTitle();
                ((TextView) chapterView.findViewById(2131361967)).setText(chapterTitle);
                ProgressBar chapterProgress = (ProgressBar) chapterView.findViewById(2131361963);
                // Below API level 23, the progress drawable is left untinted.
                if (Build.VERSION.SDK_INT >= 23) {
                    chapterProgress.getProgressDrawable().setTint(ThemeColors.accentTint(this.n(), this.k().getTheme()));
                }
                // Expects every chapter to carry a progress with a non-null percentage, whereas
                // the single-video branch maps a null status to 0. Both icons then get a
                // ChapterPlayListener, which behaves the same for kinds 0 and 1, and the frame
                // toggles this row's panel.
                chapterProgress.setProgress(chapter.getProgress().getPercentage().intValue());
                ((ImageView) chapterView.findViewById(2131361961)).setOnClickListener(new ChapterPlayListener(this, chapter, 0));
                ((ImageView) chapterView.findViewById(2131361962)).setOnClickListener(new ChapterPlayListener(this, chapter, 1));
                ((FrameLayout) chapterView.findViewById(2131361966)).setOnClickListener(new ChapterExpandListener(this, chapterView, chapter));
                chapterList.addView(chapterView);
            }
            view.findViewById(2131362700).setVisibility(0);
            // Clears the floating button's coordinator behavior for a series.
            CoordinatorParams layoutParams = (CoordinatorParams) floatingActionButton.getLayoutParams();
            layoutParams.setBehavior(null);
            floatingActionButton.setLayoutParams(layoutParams);
        } else {
            if (this.details.getDuration() != null) {
                // Example: a duration of 90 prints "(90')".
                String duration = "(" + this.details.getDuration() + "')";
                TextView durationView = (TextView) view.findViewById(2131362683);
                durationView.setText(duration);
                durationView.setVisibility(0);
            }
            view.findViewById(2131362690).setVisibility(0);
            coverView.setOnClickListener(new PlayVideoListener(this, 0));
            ProgressBar progressBar = (ProgressBar) view.findViewById(2131362693);
            // A null progress status shows 0. The bar is tinted with SRC_IN and stretched to 1.5
            // times its height.
            progressBar.setProgress(this.details.getProgressStatus() == null ? 0 : this.details.getProgressStatus().getPercentage().intValue());
            int progressColor = A1_2.m(this.k(), 2131100829);
            progressBar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_IN));
            progressBar.setVisibility(0);
            progressBar.setScaleY(1.5F);
            ImageView completeView = (ImageView) view.findViewById(2131362701);
            String completeSource = this.details.getSource();
            String completeSid = this.details.getSid();
            completeView.setVisibility(0);
            completeView.setOnClickListener(new MediaActionListener(this, completeSource, completeSid, completeView, 0));
            OdeonProgressStatus progressStatus = this.details.getProgressStatus();
            // The assignment runs only for a non-null status, so otherwise complete keeps its
            // previous value. The icon changes only when it is true.
            if (progressStatus != null && (this.complete = progressStatus.isComplete())) {
                completeView.setImageResource(2131231505);
            }
            LinearLayout screenshotsLayout = (LinearLayout) view.findViewById(2131362698);
            LayoutInflater inflater = LayoutInflater.from(context);
            List<String> screenshots = this.details.getScreenshots();
            int spacing = (int) this.n().getDimension(2131166286);
            for (int index = 0; index < screenshots.size(); index++) {
                String screenshot = screenshots.get(index);
                NetworkImageView screenshotView = (NetworkImageView) inflater.inflate(2131558599, screenshotsLayout, false);
                ImageOptions screenshotOptions = OdeonApi.buildImageInfo();
                screenshotOptions.path = screenshot;
                screenshotOptions.mode = 3;
                OdeonApi.loadImage(screenshotOptions, screenshotView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) screenshotView.getLayoutParams();
                // Orientation 1 is LinearLayout.VERTICAL, where screenshots get full width (-1,
                // MATCH_PARENT) and a top margin from the second one on. In a horizontal layout
                // they get a left margin instead, so three screenshots get margins 0, spacing and
                // spacing.
                if (screenshotsLayout.getOrientation() == 1) {
                    if (index > 0) {
                        layoutParams.topMargin = spacing;
                    }
                    layoutParams.width = -1;
                } else if (index > 0) {
                    layoutParams.leftMargin = spacing;
                }
                screenshotView.setLayoutParams(layoutParams);
                screenshotsLayout.addView(screenshotView);
            }
            screenshotsLayout.setVisibility(0);
            floatingActionButton.setOnClickListener(new PlayVideoListener(this, 1));
            // The floating button gets its play listener but stays INVISIBLE, so it keeps its
            // space in the layout.
            floatingActionButton.setVisibility(4);
        }
        Resources resources = context.getResources();
        View relatedView = view.findViewById(2131362697);
        TextView relatedTitle = (TextView) relatedView.findViewById(2131362720);
        relatedTitle.setTextColor(A1_2.m(context, 2131099803));
        relatedTitle.setText(resources.getString(2131952117));
        RecyclerView relatedList = (RecyclerView) relatedView.findViewById(2131362719);
        // Related videos go to a VideoListAdapter whose owner is this fragment, which implements
        // OnVideoSelectedListener.
        VideoListAdapter videoListAdapter = new VideoListAdapter(context);
        videoListAdapter.videos = this.details.getRelatedVideos();
        videoListAdapter.ownerFragment = this;
        relatedList.setAdapter(videoListAdapter);
        int relatedSpacing = (int) resources.getDimension(2131166289);
        relatedList.i(new SpacingDecoration(relatedSpacing, 0));
    }

    @Override
    public final void onGenreSelected(OdeonGenre odeonGenre) {
        // Passes the genre name twice, with the "genre" key. The object returned by i() must be a
        // BaseActivity for the cast to hold.
        SearchResultsFragment searchResultsFragment = SearchResultsFragment.newInstance("genre", odeonGenre.getName(), odeonGenre.getName());
        ((BaseActivity) this.i()).showFragment(searchResultsFragment);
    }

    @Override
    public final void onVideoSelected(OdeonVideo odeonVideo) {
        // VideoFragmentFactory chooses the fragment for the selected video, which is shown through
        // the same BaseActivity path as genres.
        Fragment fragment = VideoFragmentFactory.create(odeonVideo);
        ((BaseActivity) this.i()).showFragment(fragment);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Rebuilds the screen in place: it removes the root's children, inflates the layout into
        // the root again and lets bindDetails fill the new views from the details already loaded,
        // without a new fetch.
        this.Z = true;
        LayoutInflater inflater = LayoutInflater.from(this.i());
        ViewGroup root = (ViewGroup) this.b0;
        root.removeAllViewsInLayout();
        inflater.inflate(2131558618, root);
        this.bindDetails();
    }

    @Override
    public final void v(Bundle bundle) {
        this.Z = true;
        // First load, with handler mode 0, unlike the mode 1 refresh in G().
        DetailsResponseHandler handler = new DetailsResponseHandler(this, this.i(), 0);
        OdeonApi.fetchProduct(this.source, this.sid, handler);
    }

    @Override
    public final void z(Menu menu, MenuInflater menuInflater) {
        // Inflates the menu, sets up the cast route button and attaches a share link. The link is
        // a fixed base followed by source, "/produccion/" and sid, so source "s" and sid "42" end
        // in "s/produccion/42".
        menuInflater.inflate(2131689475, menu);
        CastButtonHelper.setUpMediaRouteButton(AppController.appContext, menu, 2131362686);
        Uri uri = Uri.parse("https://www.videos.example/" + this.source + "/produccion/" + this.sid);
        ShareMenu.setShareUrl(AppController.appContext, menu, uri.toString());
    }
}
