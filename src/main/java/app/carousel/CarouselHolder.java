/*
 * Holds the views and state of a profile carousel shown with a drawer: four ProfileItem slots, of
 * which the first three are drawn as a main image and two side images. selectItem reorders the
 * slots and calls bindItems, which hides and clears every view and then redraws from the slots.
 * Each image is tagged with its profile so the click handlers can read it back. Clicks arrive
 * through PanelClickListener and PanelLongClickListener, which call handleItemClick. collapsePanel
 * restores the drawer list that PanelClickListener saved in expansionState when it swapped in the
 * profile list.
 */
package app.carousel;

import adapter.AdapterExtension;
import adapter.SelectionStore;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.emoji2.text.n_2;

import app.media2.ElementHandler;
import app.ui2.MainActivityRef;

import collection.ValuesIterator;
import collection.ValuesView;

import com.tellemex.odeon.mobile.activity.MainActivity;
import com.mikepenz.materialdrawer.view.BezelImageView;

import viewcompat.ViewCompat;

import controller.ActivityController;

import app.drawer.VideoFragmentFactory;

import holders.IconHolder;

import java.lang.ref.Reference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import menu.MenuItemHandler;

import navitems.ProfileItem;

import options.LoadOptions;

import runnables.DelayedAction;

import themes.ThemeHelper;

public final class CarouselHolder {

    /**
     * Asked through onProfileSelected after a selection; its result decides whether
     * handleItemClick posts the delayed action and whether ResultCallback.onItemSelected closes
     * the drawer.
     */
    public MenuItemHandler selectionTracker;

    /**
     * Set on the main image by bindItems.
     */
    public PanelClickListener expandListener;

    public TextView titleView;

    public TextView subtitleView;

    public ImageView expandArrow;

    /**
     * Set on foregroundView by setItemListeners.
     */
    public PanelClickListener mainClickListener;

    /**
     * Set on the two side images that show nextItem and thirdItem.
     */
    public PanelClickListener itemClickListener;

    public View mainContainer;

    public int rippleAttr;
    /**
     * When null, handleItemClick always selects the clicked profile and long presses are not
     * consumed. When set, main-card clicks stop early and other clicks go first to
     * MainActivity.openProfile.
     */
    public MainActivityRef accessCheck;
    public View foregroundView;
    public BezelImageView mainImage;
    /**
     * Slot 0 of the order kept by selectItem; nextItem, thirdItem and fourthItem follow. bindItems
     * draws only the first three.
     */
    public ProfileItem selectedItem;
    public ProfileItem nextItem;
    public ProfileItem thirdItem;
    public BezelImageView leftImage;
    public BezelImageView rightImage;
    public BezelImageView extraImage;
    public ProfileItem fourthItem;
    /**
     * Written by PanelClickListener: true after the profile list is expanded, false after a toggle
     * collapses it.
     */
    public boolean expanded;
    /**
     * Drawer controller whose saved fields hold the drawer list while the profile list is shown;
     * collapsePanel restores them and sets them back to null.
     */
    public ActivityController expansionState;
    /**
     * Source of the expanded profile list; while it is null, selectItem rebinds without moving any
     * slot.
     */
    public AbstractList items;
    /**
     * Installed as the drawer's item listener while the profile list is shown.
     */
    public ResultCallback callback;
    /**
     * Read by ResultCallback.onItemSelected; true there makes the drawer close even when the
     * tracker handled the click.
     */
    public Boolean singleSelect;
    public Typeface typeface;
    public LoadOptions loadOptions;
    public Guideline guideline;
    /**
     * When false, bindItems hides the subtitle view.
     */
    public boolean showSubtitle;
    public IconHolder imageLoader;
    public PanelLongClickListener mainLongClickListener;
    public PanelLongClickListener itemLongClickListener;
    public MainActivity activity;

    /**
     * Handler para click en items del carousel.
     */
    public static void handleItemClick(CarouselHolder holder, View clickedView, boolean fromMainCard) {
        // Reads the profile that bindItems or setItemListeners stored on the clicked view.
        ProfileItem profileFromTag = (ProfileItem) clickedView.getTag(2131362275);

        MainActivityRef accessCheck = holder.accessCheck;
        // With accessCheck set, a main-card click ends here, and any other click ends here when
        // openProfile returns true. Without accessCheck, every click falls through to the
        // selection below.
        if (accessCheck == null || !fromMainCard && !MainActivity.openProfile(accessCheck.activity, profileFromTag)) {

            ProfileItem clickedItem = (ProfileItem) clickedView.getTag(2131362275);
            // selectItem reorders the slots and rebinds; collapsePanel then restores the drawer
            // list if the profile list was expanded.
            holder.selectItem(clickedItem);
            holder.collapsePanel();

            boolean handled = false;
            if (holder.selectionTracker != null) {
                handled = holder.selectionTracker.onProfileSelected(clickedItem, fromMainCard);
            }

            // When there is no tracker or it returns false, a DelayedAction with code 5 runs on
            // the current thread's looper after 100 ms.
            if (!handled) {
                new Handler().postDelayed(new DelayedAction(holder, 5), 100L);
            }
        }
    }

    /**
     * Carga el thumbnail con un placeholder previo.
     */
    public static void loadThumbnail(IconHolder requestManager, ImageView imageView) {
        ElementHandler.getInstance().getClass();
        // The placeholder drawable replaces whatever the view held before IconHolder.load is
        // started.
        imageView.setImageDrawable(VideoFragmentFactory.prepare(imageView.getContext()));

        // Cargar imagen
        IconHolder.load(requestManager, imageView);
    }

    public final void bindItems() {
        // Every view is first hidden, its click listeners removed and its text emptied, so a slot
        // that became null leaves nothing behind; only the branches below make views visible
        // again.
        this.mainImage.setVisibility(8);
        this.expandArrow.setVisibility(8);

        this.leftImage.setVisibility(8);
        this.leftImage.setOnClickListener(null);

        this.rightImage.setVisibility(8);
        this.rightImage.setOnClickListener(null);

        this.extraImage.setVisibility(8);
        this.extraImage.setOnClickListener(null);

        this.titleView.setText("");
        this.subtitleView.setText("");

        // Establecer listeners para el item seleccionado
        setItemListeners(this.selectedItem);

        // With a selected profile, the main image, arrow and title come from it, and the side
        // images show nextItem and thirdItem when present. fourthItem never gets a view.
        if (this.selectedItem != null) {
            // Cargar imagen principal
            CarouselHolder.loadThumbnail(
                this.selectedItem.getIcon(),
                this.mainImage
            );

            // The main image opens the expand listener on click and mainLongClickListener on long
            // press.
            this.mainImage.setOnClickListener(this.expandListener);
            this.mainImage.setOnLongClickListener(this.mainLongClickListener);
            this.mainImage.b();
            this.mainImage.setVisibility(0);
            this.mainImage.invalidate();

            // Establecer listeners para el item seleccionado
            setItemListeners(this.selectedItem);
            this.expandArrow.setVisibility(0);

            // The tag lets handleItemClick and PanelLongClickListener recover the profile from the
            // clicked view.
            this.mainImage.setTag(2131362275, this.selectedItem);

            // Cargar titulo
            n_2.d(this.selectedItem.getName(), this.titleView);

            // Items secundarios
            if (this.nextItem != null) {
                CarouselHolder.loadThumbnail(this.nextItem.getIcon(), this.leftImage);
                this.leftImage.setTag(2131362275, this.nextItem);
                this.leftImage.setOnClickListener(this.itemClickListener);
                this.leftImage.setOnLongClickListener(this.itemLongClickListener);
                this.leftImage.b();
                this.leftImage.setVisibility(0);
                this.leftImage.invalidate();
            }

            if (this.thirdItem != null) {
                CarouselHolder.loadThumbnail(this.thirdItem.getIcon(), this.rightImage);
                this.rightImage.setTag(2131362275, this.thirdItem);
                this.rightImage.setOnClickListener(this.itemClickListener);
                this.rightImage.setOnLongClickListener(this.itemLongClickListener);
                this.rightImage.b();
                this.rightImage.setVisibility(0);
                this.rightImage.invalidate();
            }
        } else if (this.items != null && this.items.size() > 0) {
            ProfileItem item = (ProfileItem) this.items.get(0);

            View view2 = this.mainContainer;
            view2.setTag(2131362275, item);

            setItemListeners(this.selectedItem);

            this.expandArrow.setVisibility(0);

            if (this.selectedItem != null) {
                n_2.d(this.selectedItem.getName(), this.titleView);
            }
        }

        if (!TextUtils.isEmpty(null)) {
            this.titleView.setText(null);
        }

        if (!this.showSubtitle) {
            this.subtitleView.setVisibility(8);
        }

        if (!TextUtils.isEmpty(null)) {
            this.subtitleView.setText(null);
        }
    }

    /**
     * Moves a profile to the front of the four slots and rebinds. Returns true only when the
     * profile is already selected; every other path returns false, including a successful change.
     * null returns false without rebinding.
     */
    public final boolean selectItem(ProfileItem item) {
        int targetIndex;

        if (item == null) {
            return false;
        }

        if (this.selectedItem == item) {
            return true;
        }

        if (this.items == null) {
            bindItems();
            return false;
        }

        // Arrays.asList keeps null slots, so the copy always has four entries and the four index
        // reads below stay in range after one remove and one add.
        ProfileItem[] items = {this.selectedItem, this.nextItem, this.thirdItem, this.fourthItem};
        List arrayList = Arrays.asList(items);

        ArrayList mutableList = new ArrayList(arrayList);

        // An absent profile shifts every slot down one: with slots A, B, C, D, selecting E gives
        // E, A, B, C, and D is dropped.
        if (!mutableList.contains(item)) {
            this.fourthItem = this.thirdItem;
            this.thirdItem = this.nextItem;
            this.nextItem = this.selectedItem;
            this.selectedItem = item;
        } else {
            // A present profile moves to the front and the rest keep their order: selecting C in
            // A, B, C, D gives C, A, B, D. contains uses equals but this scan uses identity, so
            // when only an equal, different instance is stored, targetIndex stays -1 and the slots
            // are left as they were.
            targetIndex = -1;
            for (int i = 0; i < mutableList.size(); i++) {
                Object o = mutableList.get(i);
                if (o == item) {
                    targetIndex = i;
                    break;
                }
            }

            if (targetIndex != -1) {
                mutableList.remove(targetIndex);
                mutableList.add(0, item);

                this.selectedItem = (ProfileItem) mutableList.get(0);
                this.nextItem = (ProfileItem) mutableList.get(1);
                this.thirdItem = (ProfileItem) mutableList.get(2);
                this.fourthItem = (ProfileItem) mutableList.get(3);
            }
        }

        bindItems();
        return false;
    }

    /**
     * Restores the drawer list saved by PanelClickListener when any of the saved listener, items
     * or state is present. After that it always turns the arrow back to 0 degrees, even when
     * nothing was saved.
     */
    public final void collapsePanel() {
        ActivityController expansionState = this.expansionState;
        if (expansionState != null) {
            ItemSelectionListener itemSelectionListener = (ItemSelectionListener) expansionState.savedListener;
            if (itemSelectionListener != null || ((List) expansionState.savedItems) != null || ((Bundle) expansionState.savedState) != null) {
                // Aplicar estado guardado
                ControllerState controllerState = (ControllerState) expansionState.state;
                controllerState.itemListener = itemSelectionListener;
                controllerState.options = (LoadOptions) expansionState.savedOptions;
                // The items are put back before each adapter extension restores its part from the
                // shared bundle.
                expansionState.setItems((List) expansionState.savedItems);

                SelectionStore selectionStore = controllerState.adapter;

                Bundle stateBundle = (Bundle) expansionState.savedState;

                Iterator iterator = ((ValuesView) selectionStore.extensions.values()).iterator();
                while (true) {
                    ValuesIterator valuesIterator = (ValuesIterator) iterator;
                    if (!valuesIterator.hasNext()) {
                        break;
                    }
                    ((AdapterExtension) valuesIterator.next()).restoreState("", stateBundle);
                }

                // Limpiar el estado guardado
                expansionState.savedListener = null;
                // Clearing the saved fields is what makes the next toggle click expand again.
                expansionState.savedOptions = null;
                expansionState.savedItems = null;
                expansionState.savedState = null;

                // The restored list is shown from its first position, and the footer and its
                // shadow, hidden during expansion, become visible again.
                controllerState.recyclerView.jumpTo(0);

                View stickyFooter = controllerState.stickyFooter;
                if (stickyFooter != null) {
                    stickyFooter.setVisibility(View.VISIBLE);
                }

                View footerShadow = controllerState.footerShadow;
                if (footerShadow != null) {
                    footerShadow.setVisibility(View.VISIBLE);
                }
            }
        }

        View view = this.expandArrow;
        view.clearAnimation();
        // The animator reaches the arrow through a weak reference, so each step checks that the
        // view still exists.
        Reference arrowRef = ViewCompat.animate(view).viewRef;
        View view2 = (View) arrowRef.get();
        if (view2 != null) {
            view2.animate().rotation(0.0f);
        }
        View view3 = (View) arrowRef.get();
        if (view3 != null) {
            view3.animate().start();
        }
    }

    /**
     * Establece listeners para la card principal.
     */
    public final void setItemListeners(ProfileItem item) {
        // View.setForeground exists only from API 23; older devices get no ripple foreground but
        // still get the click listener and the tag.
        if (Build.VERSION.SDK_INT >= 23) {
            View view = this.foregroundView;
            view.setForeground(ThemeHelper.selectableBackground(view.getContext(), this.rippleAttr));
        }
        this.foregroundView.setOnClickListener(this.mainClickListener);
        this.foregroundView.setTag(2131362275, item);
    }
}
