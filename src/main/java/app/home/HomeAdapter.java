/*
 * Builds the home list: an optional banner header, an optional genre row, then one row per home
 * video list, with the first of them paired with a separately supplied featured list. c maps each
 * position to one of four view types, headerCount derives the list offset from c, and the create
 * and bind methods inflate and fill each type. Each inner grid gets its own VideoListAdapter.
 * titleView is shared with BannerPageListener through showBannerTitle, so the header must be bound
 * before that listener fires.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.browse.ui.HomeFragment;
import app.widget.SpacingDecoration;

import com.tellemex.odeon.commons.model.OdeonBanner;
import com.tellemex.odeon.commons.model.OdeonHome;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.OdeonVideoList;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.view.OdeonGenreListView;
import com.google.android.gms.internal.measurement.A1_2;
import com.viewpagerindicator.LinePageIndicator;

import java.util.ArrayList;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter {
    public Context context;
    public OdeonHome home;
    public HeaderParallaxListener scrollListener;
    /**
     * Featured list shown in the featured grid of the first video row, separate from home's own
     * lists.
     */
    public OdeonVideoList videoList;
    /**
     * Title view of the most recently bound header. It stays null until a header is bound.
     */
    public TextView titleView;
    public BannerPageListener pageListener;
    public FragmentManager fragmentManager;
    /**
     * Must be set before a featured row is bound, or unboxing throws. Once it is true, the
     * featured grid is never filled again.
     */
    public Boolean listBound;
    /**
     * videoListener becomes each grid adapter's ownerFragment. genreListener goes to the genre
     * row.
     */
    public HomeFragment videoListener;
    public HomeFragment genreListener;

    @Override
    public int a() {
        // The list stays empty until both home and videoList are set. For example, on a phone with
        // banner and genres and 5 home lists, the list has 7 rows.
        if (home == null || videoList == null ) {
            return 0;
        }
        return home.getVideoListCount() + headerCount();
    }

    @Override
    public int c(int position) {
        boolean largeTablet = context.getResources().getBoolean(R.bool.large_tablet);
        boolean homeIsPortrait = context.getResources().getBoolean(R.bool.home_is_portrait);
        // The header and genre rows are left out only when both resources are true. Every other
        // combination keeps them.
        if (position < 1 && (!largeTablet || !homeIsPortrait)) {
            return 0;
        }

        position -= 1;

        if (home.getGenres() != null && (!largeTablet || !homeIsPortrait)) {
            if (position < 1) {
                return 1;
            }
            position -= 1;
        }

        // Only the first row after the headers is typed 2, and only if the featured list has
        // videos. Otherwise it is an ordinary rack (3). With header, genres and featured videos,
        // positions 0, 1 and 2 give 0, 1 and 2, and position 3 onward gives 3.
        if (videoList != null && videoList.getVideos().size() > 0 && position < 1) {
            return 2;
        }

        return 3;
    }

    /**
     * Probes c at the first two positions. The result is 2 with header and genres, 1 when genres
     * are null, and 0 when both resources leave the headers out. Video list rows start at this
     * offset.
     */
    public int headerCount() {
        int count = 0;
        if (c(count) == 0) {
            count += 1;
        }
        if (c(count) == 1) {
            count += 1;
        }
        return count;
    }

    @Override
    public void e(RecyclerView recyclerView) {
        // i later removes this same scrollListener instance, so the field must not change while
        // the adapter is attached.
        recyclerView.j(scrollListener);
    }

    @Override
    public void i(RecyclerView recyclerView) {
        ArrayList list = recyclerView.D0;
        if (list != null) {
            list.remove(scrollListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        int type = c(position);
        View v = homeViewHolder.a;
        switch (type) {
            case 0:
                // Header
                ViewPager banner = (ViewPager) v.findViewById(R.id.pager);
                // Stored so that later showBannerTitle calls write to this header's title.
                titleView = (TextView) v.findViewById(R.id.title);
                Typeface myFont = Typeface.createFromAsset(context.getAssets(), "Lato_Bold.ttf");
                titleView.setTypeface(myFont);
                // Shows the title for the page the pager is already on, so a rebound header
                // matches its banner. With no banners, the title keeps its old text.
                if (home.getBanners() != null && home.getBanners().size() >= 1) {
                    OdeonBanner banner1 = home.getBanners().get(banner.getCurrentItem());
                    showBannerTitle(banner1);
                }
                break;
            case 1:
                int extraSpace = (int) context.getResources().getDimension(R.dimen.grid_space_3);
                ((OdeonGenreListView)homeViewHolder.a).setInnerPadding(extraSpace);
                break;
            case 2:
                // With an offset of 2, position 2 maps to home list 0, and rack position 3 below
                // maps to home list 1.
                int videoListPosition = position - headerCount();
                RecyclerView featuredVideoGrid = (RecyclerView) v.findViewById(R.id.featured_video_grid);
                TextView featuredTitle = (TextView) v.findViewById(R.id.featured_title);
                // The featured grid is filled from the videoList field only on the first featured
                // bind.
                if (!listBound) {
                    bindVideoList(videoList, featuredVideoGrid, featuredTitle);
                    listBound = true;
                }
                // The extra grid of the same row shows home's list at this index, which is home's
                // first list.
                OdeonVideoList videoList1 = home.getVideoList(videoListPosition);
                featuredVideoGrid = (RecyclerView) v.findViewById(R.id.extra_video_grid);
                featuredTitle = (TextView) v.findViewById(R.id.extra_title);
                bindVideoList(videoList1, featuredVideoGrid, featuredTitle);
                break;
            case 3:
                int videoListPosition2 = position - headerCount();
                OdeonVideoList videoList2 = home.getVideoList(videoListPosition2);
                TextView title = (TextView) v.findViewById(R.id.video_grid_title);
                RecyclerView videoGrid = (RecyclerView) v.findViewById(R.id.video_grid);
                bindVideoList(videoList2, videoGrid, title);
                break;
        }
    }

    public void showBannerTitle(OdeonBanner banner) {
        // Only VIDEO banners have a title, taken from their element cast to OdeonVideo. Other
        // types blank the text so that no stale title stays.
        if (banner.getType().equals(OdeonBanner.Type.VIDEO)) {
            OdeonVideo video = (OdeonVideo) banner.getElement();
            titleView.setText(video.getTitle());
        } else {
            titleView.setText("");
        }
        titleView.setBackgroundColor(Color.TRANSPARENT);
    }

    public void bindVideoList(OdeonVideoList videoList, RecyclerView videoGrid, TextView title) {
        // The title view is optional. The grid is filled either way.
        if (title != null) {
            title.setText(videoList.getTitle());
            // The colour is chosen from the text just set: a title containing "estrenos" in any
            // case is red, and any other title is white.
            if (title.getText().toString().toLowerCase().contains("estrenos")) {
                title.setTextColor(A1_2.m(context, R.color.estrenos_red));
            } else {
                title.setTextColor(A1_2.m(context, R.color.white));
            }
        }
        // onCreateViewHolder must already have installed a VideoListAdapter on this grid. This
        // method only swaps that adapter's list and owner.
        VideoListAdapter adapter = (VideoListAdapter) videoGrid.getAdapter();
        adapter.videos = videoList.getVideos();
        adapter.ownerFragment = videoListener;
        // Setting the same adapter again after its list is replaced makes the grid rebuild its
        // items from the new videos.
        videoGrid.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {
            case 0:
                // Header
                v = LayoutInflater.from(context).inflate(R.layout.home_banner, parent, false);
                // The pager adapter keeps home's own banner list. That list must be non-null,
                // because its size is read below.
                List<OdeonBanner> banners = this.home.getBanners();
                ViewPager pager = (ViewPager) v.findViewById(R.id.pager);
                BannerPagerAdapter adapter = new BannerPagerAdapter(fragmentManager);
                adapter.banners = banners;
                pager.setAdapter(adapter);
                // Register the page listener directly on the pager's listener list
                if (pager.r0 == null) {
                    pager.r0 = new ArrayList<>();
                }
                pager.r0.add(pageListener);
                LinePageIndicator pageIndicator = (LinePageIndicator) v.findViewById(R.id.banner_indicator);
                pageIndicator.setGapWidth(context.getResources().getDimension(R.dimen.page_indicator_line_space));
                pageIndicator.setStrokeWidth(context.getResources().getDimension(R.dimen.page_indicator_line_height));
                pageIndicator.setUnselectedColor(A1_2.m(context, R.color.grey_9a));
                pageIndicator.setSelectedColor(A1_2.m(context, R.color.messi_5));
                // indicatorWidth holds the banner count. BannerIndicatorLayoutListener splits the
                // measured width into that many lines.
                float indicatorWidth = (float) banners.size();
                pageIndicator.setViewPager(pager);
                pageIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new BannerIndicatorLayoutListener(pageIndicator, indicatorWidth));
                break;
            case 1:
                // The row is built in code with genre_selector inflated into it as children. Its
                // genres and listener are set only here, at creation.
                v = new OdeonGenreListView(context);
                LayoutInflater.from(v.getContext()).inflate(R.layout.genre_selector, (OdeonGenreListView)v, true);
                ((OdeonGenreListView)v).setGenres(this.home.getGenres(), genreListener);
                break;
            case 2:
                v = LayoutInflater.from(context).inflate(R.layout.home_featured_videos, parent, false);
                RecyclerView gridView = (RecyclerView) v.findViewById(R.id.featured_video_grid);
                // Inner grids have nested scrolling turned off, so they do not pass nested scrolls
                // to the outer list.
                gridView.setNestedScrollingEnabled(false);
                VideoListAdapter videoAdapter = new VideoListAdapter(context);
                gridView.setAdapter(videoAdapter);
                gridView = (RecyclerView) v.findViewById(R.id.extra_video_grid);
                gridView.setNestedScrollingEnabled(false);
                int spacingInPixels = (int) context.getResources().getDimension(R.dimen.poster_grid_spacing);
                // Only the extra grid gets a SpacingDecoration; the featured grid has none.
                gridView.i(new SpacingDecoration(spacingInPixels, 0));
                videoAdapter = new VideoListAdapter(context);
                gridView.setAdapter(videoAdapter);
                break;
            case 3:
                v = LayoutInflater.from(context).inflate(R.layout.home_rack, parent, false);
                gridView = (RecyclerView) v.findViewById(R.id.video_grid);
                gridView.setNestedScrollingEnabled(false);
                spacingInPixels = (int) context.getResources().getDimension(R.dimen.poster_grid_spacing);
                gridView.i(new SpacingDecoration(spacingInPixels, 0));
                videoAdapter = new VideoListAdapter(context);
                gridView.setAdapter(videoAdapter);
                break;
        }
        HomeViewHolder absViewHolder = new HomeViewHolder(v);
        return absViewHolder;
    }
}
