// Stand-in for MaterialDrawer's DrawerBuilder: collects the items, sticky footer items and account header, builds the drawer (the activity content wrapped in a DrawerLayout with a slider: header, item list, sticky footer) and handles its item clicks.
package app.carousel;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.SelectionStore;

import adapters.ItemAdapter;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui2.MainActivityRef;

import com.mikepenz.materialdrawer.view.BezelImageView;

import controller.ActivityController;

import expand.ExpandableExtension;

import java.util.ArrayList;
import java.util.List;

import lists.ItemListView;

import navitems.NavItem;
import navitems.ProfileItem;

import options.LoadOptions;

/**
 * Collects drawer rows in the item adapter and sticky rows in a list, then build moves the
 * activity's first content child into a new DrawerLayout and adds a slider made in code (header,
 * item list, sticky footer) with fixed colors and sizes, where the library inflates themed
 * layouts.
 */
public final class ControllerState {
    public final Activity activity;
    public final ItemAdapter selection = new ItemAdapter();
    public final SelectionStore adapter = new SelectionStore(this.selection);
    public final ExpandableExtension listAdapter = new ExpandableExtension();
    public final ArrayList stickyItems = new ArrayList();
    public ItemSelectionListener itemListener;
    public LoadOptions options;
    public MainActivityRef accessCheck;
    public ActionBarDrawerToggle header;
    public CarouselHolder accountHeader;
    public DrawerLayout drawerLayout;
    public View slider;
    public ItemListView recyclerView;
    public View stickyFooter;
    public View footerShadow;

    public ControllerState(Activity activity) {
        this.activity = activity;
    }

    public ControllerState addItem(NavItem item) {
        this.selection.itemList.items.add(item);
        return this;
    }

    public ControllerState addStickyItem(NavItem item) {
        this.stickyItems.add(item);
        return this;
    }

    public SelectionStore getAdapter() {
        return this.adapter;
    }

    // closeDrawerDelayed, without the delay.
    public void closeDrawer() {
        this.drawerLayout.close(this.slider);
    }

    // resetStickyFooterSelection
    public void clearSelection() {
        if (this.stickyFooter instanceof LinearLayout) {
            LinearLayout footer = (LinearLayout) this.stickyFooter;
            for (int i = 0; i < footer.getChildCount(); i++) {
                footer.getChildAt(i).setActivated(false);
                footer.getChildAt(i).setSelected(false);
            }
        }
    }

    // Wraps the activity's content view in a DrawerLayout whose start drawer is the slider.
    public ActivityController build() {
        // No guard stops a second build here, unlike the library's builder, which throws when
        // reused; a second call would take the first DrawerLayout as the content.
        Activity context = this.activity;
        int dp = (int) context.getResources().getDisplayMetrics().density;
        ViewGroup root = (ViewGroup) context.findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        this.drawerLayout = new DrawerLayout(context);
        this.drawerLayout.addView(content, new FrameLayout.LayoutParams(-1, -1));

        LinearLayout sliderView = new LinearLayout(context);
        sliderView.setOrientation(LinearLayout.VERTICAL);
        sliderView.setBackgroundColor(0xFFFFFFFF);
        sliderView.setClickable(true);
        this.slider = sliderView;
        ActivityController drawer = new ActivityController(this);
        if (this.accountHeader != null) {
            sliderView.addView(buildHeader(this.accountHeader, drawer, dp));
        }

        this.recyclerView = new ItemListView(context);
        sliderView.addView(this.recyclerView, new LinearLayout.LayoutParams(-1, 0, 1f));
        this.adapter.k = new j5.a_2(this);
        this.adapter.rows = this.recyclerView.rows;
        this.adapter.notifyDataSetChanged();

        if (!this.stickyItems.isEmpty()) {
            this.footerShadow = new View(context);
            this.footerShadow.setBackgroundColor(0x1F000000);
            sliderView.addView(this.footerShadow, new LinearLayout.LayoutParams(-1, dp));
            LinearLayout footer = new LinearLayout(context);
            footer.setOrientation(LinearLayout.VERTICAL);
            for (Object item : this.stickyItems) {
                View row = ((NavItem) item).createView(context);
                row.setOnClickListener(new SelectClickListener(this, 1));
                footer.addView(row);
            }
            this.stickyFooter = footer;
            sliderView.addView(footer);
        }

        // The slider width is fixed at 300dp here, while the library derives the drawer width from
        // the screen.
        this.drawerLayout.addView(sliderView, new FrameLayout.LayoutParams(300 * dp, -1, Gravity.START));
        root.addView(this.drawerLayout, new FrameLayout.LayoutParams(-1, -1));
        return drawer;
    }

    // AccountHeaderBuilder.build: the header views, its listeners (profile image clicks, the
    // header toggling the profile list, profile-list clicks) and the first four profiles.
    private View buildHeader(CarouselHolder header, ActivityController drawer, int dp) {
        // The header views are made in code with fixed padding, colors and image sizes instead of
        // the library's inflated, themed header layout.
        Context context = this.activity;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(16 * dp, 16 * dp, 16 * dp, 8 * dp);
        container.setBackgroundColor(0xFF303030);

        LinearLayout images = new LinearLayout(context);
        images.setGravity(Gravity.CENTER_VERTICAL);
        header.mainImage = new BezelImageView(context);
        images.addView(header.mainImage, new LinearLayout.LayoutParams(64 * dp, 64 * dp));
        images.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        header.leftImage = new BezelImageView(context);
        header.rightImage = new BezelImageView(context);
        header.extraImage = new BezelImageView(context);
        for (View image : new View[] {header.leftImage, header.rightImage, header.extraImage}) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(40 * dp, 40 * dp);
            params.leftMargin = 8 * dp;
            images.addView(image, params);
        }
        container.addView(images);

        LinearLayout textSection = new LinearLayout(context);
        textSection.setGravity(Gravity.CENTER_VERTICAL);
        textSection.setPadding(0, 8 * dp, 0, 0);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        header.titleView = new TextView(context);
        header.titleView.setTextColor(0xFFFFFFFF);
        header.subtitleView = new TextView(context);
        header.subtitleView.setTextColor(0xB3FFFFFF);
        texts.addView(header.titleView);
        texts.addView(header.subtitleView);
        textSection.addView(texts, new LinearLayout.LayoutParams(0, -2, 1f));
        header.expandArrow = new ImageView(context);
        header.expandArrow.setImageResource(android.R.drawable.arrow_down_float);
        textSection.addView(header.expandArrow);
        container.addView(textSection);
        header.mainContainer = textSection;
        header.foregroundView = container;

        TypedValue ripple = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
        header.rippleAttr = ripple.resourceId;
        header.expansionState = drawer;
        header.expandListener = new PanelClickListener(header, 0);
        header.itemClickListener = new PanelClickListener(header, 1);
        header.mainClickListener = new PanelClickListener(header, 2);
        header.mainLongClickListener = new PanelLongClickListener(header, 0);
        header.itemLongClickListener = new PanelLongClickListener(header, 1);
        header.callback = new ResultCallback(header, 0);

        if (header.selectedItem == null && header.items != null) {
            List profiles = header.items;
            header.selectedItem = profiles.size() > 0 ? (ProfileItem) profiles.get(0) : null;
            header.nextItem = profiles.size() > 1 ? (ProfileItem) profiles.get(1) : null;
            header.thirdItem = profiles.size() > 2 ? (ProfileItem) profiles.get(2) : null;
            header.fourthItem = profiles.size() > 3 ? (ProfileItem) profiles.get(3) : null;
        }
        header.bindItems();
        return container;
    }
}
