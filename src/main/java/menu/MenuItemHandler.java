/*
 * Handles navigation-drawer actions and the action-bar home indicator for the main activity it
 * wraps. Picking a profile switches the user's selected profile, then writes the rentals drawer
 * entry back in place so its enabled state follows the new profile's admin flag, and refreshes the
 * drawer. Picking a menu item is dispatched by item identifier to one of four outcomes: a fragment
 * shown in the activity, an in-app activity, a browser page with a store-dialog fallback, or a
 * logout. The action-bar methods all go through the activity's action bar and do nothing, or fall
 * back, when it is absent.
 */
package menu;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

import adapters.ItemAdapter;
import app.browse.ui.SearchResultsFragment;
import app.browse.ui.VideoListFragment;
import app.carousel.ControllerState;
import app.carousel.ItemSelectionListener;
import adapter.SelectionStore;
import core.Defaults;
import app.ui2.StoreOpenDialogListener;
import helpers.ItemPositions;
import holders.Holder;
import app.media2.ElementHandler;
import navitems.AdminNavItem;
import navitems.NavItem;
import navitems.ProfileItem;
import lists.ItemList;
import lookup.ItemEntry;

import com.tellemex.odeon.commons.model.OdeonProfile;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.activity.LoginActivity;
import com.tellemex.odeon.mobile.activity.MainActivity;
import com.tellemex.odeon.mobile.activity.PromotionsActivity;
import com.tellemex.odeon.mobile.activity.TorsActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class MenuItemHandler implements ActionBarDelegate, ItemSelectionListener {
    /**
     * Every method here reads state from this activity: its action bar, drawer, context or
     * fragment host.
     */
    public final MainActivity activity;

    public MenuItemHandler(final MainActivity owner) {
        this.activity = owner;
    }

    /**
     * Returns false and changes nothing when the picked profile is already current; otherwise
     * returns true after the switch and the drawer refresh.
     */
    public boolean onProfileSelected(final ProfileItem navItem, final boolean isCurrent) {
        // Start offset of the sub-adapter holding the entry; it stays 0 when the adapter host has
        // no offsets, so the global position is used as the list index.
        int offset = 0;
        if (isCurrent) {
            return false;
        }
        final String profileId = navItem.id;
        final OdeonProfile odeonProfile = User.getInstance().getProfileWithId(profileId);
        final MainActivity mainActivity = this.activity;
        final String selectedId = odeonProfile.getId();
        // The selection is stored before onProfileChanged and before the admin check below, so
        // both see the new profile.
        User.getInstance().setSelectedProfile(selectedId);
        mainActivity.onProfileChanged();
        // This is the identifier that onItemSelected maps to the video list fragment. A missing
        // entry leaves rentalsItem null, which skips the update below.
        final ItemEntry entry = mainActivity.drawer.state.adapter.findByIdentifier(R.id.my_rentals_menu_entry);
        final NavItem rentalsItem;
        if (entry != null) {
            rentalsItem = (NavItem) entry.item;
        } else {
            rentalsItem = null;
        }
        // Only admin-gated entries are updated; enabled now mirrors whether the newly selected
        // profile is an admin.
        if (rentalsItem instanceof AdminNavItem) {
            ((AdminNavItem) rentalsItem).enabled = User.getInstance().selectedProfileIsAdmin();
            final long identifier = rentalsItem.identifier;
            final ControllerState controller = mainActivity.drawer.state;
            // The entry's adapter position is looked up by identifier, and the write-back only
            // runs when the adapter holds an item at that position.
            final int position = ItemPositions.positionOf(controller, identifier);
            if (controller.getAdapter().getItem(position) != null) {
                final ItemAdapter adapter = controller.selection;
                final NavItem item = rentalsItem;
                if (item != null) {
                    if (adapter.assignIds) {
                        ElementHandler distributor = adapter.idDistributor;
                        // Adapters without their own distributor share the default one, so their
                        // generated identifiers all come from one counter.
                        if (distributor == null) {
                            distributor = Defaults.defaultIdDistributor;
                        }
                        // items without an identifier get a fresh negative one
                        if (item.identifier == -1L) {
                            item.identifier = ((AtomicLong) distributor.target).decrementAndGet();
                        }
                    }
                    final SelectionStore host = adapter.host;
                    if (host.offsetCount != 0) {
                        // start offset of the sub-adapter holding this position
                        final SparseArray offsets = host.offsets;
                        final int indexOfKey = offsets.indexOfKey(position);
                        // For a position that is not itself a start key, indexOfKey returns a
                        // negative ~insertionPoint, so ~indexOfKey - 1 picks the largest start key
                        // below it. With keys 0, 5 and 12 and position 7, indexOfKey gives ~2,
                        // this yields index 1 and key 5, and the item sits at local index 2.
                        offset = offsets.keyAt(indexOfKey < 0 ? ~indexOfKey - 1 : indexOfKey);
                    }
                    final ItemList itemList = adapter.itemList;
                    // The same item object is written back into its local slot. The list host, if
                    // attached, is then told that one item changed at the global position, so the
                    // new enabled flag is redrawn.
                    itemList.items.set(position - offset, item);
                    final SelectionStore listHost = itemList.host;
                    if (listHost != null) {
                        listHost.notifyItemsChanged(position, 1);
                    }
                    final SelectionStore adapterHost = adapter.host;
                    // The extras holder is created lazily on first use.
                    if (adapterHost.extras == null) {
                        adapterHost.extras = new Holder(26);
                    }
                    final SparseArray extras = (SparseArray) adapterHost.extras.value;
                    // The item is stored under this key only when the key is absent, so an earlier
                    // entry there is kept.
                    if (extras.indexOfKey(R.id.material_drawer_item_primary) < 0) {
                        extras.put(R.id.material_drawer_item_primary, item);
                    }
                }
            }
        }
        // The drawer is refreshed whether or not the rentals entry was found or updated.
        mainActivity.drawer.refresh();
        return true;
    }

    @Override
    public void setHomeIndicator(final Drawable drawable, final int contentDescriptionId) {
        // Does nothing when the activity has no action bar.
        final ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(contentDescriptionId);
        }
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        boolean enabled;
        final ActionBar actionBar = this.activity.getActionBar();
        // True only when an action bar exists and its display options include DISPLAY_HOME_AS_UP.
        if (actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            enabled = true;
        } else {
            enabled = false;
        }
        return enabled;
    }

    @Override
    public Drawable getHomeAsUpIndicator() {
        // Resolves the theme's homeAsUpIndicator attribute against the default action bar style of
        // the themed context. The drawable is read before recycle, since the TypedArray must not
        // be used afterwards. The result is null when the theme defines no such attribute.
        int[] attributes = new int[1];
        attributes[0] = android.R.attr.homeAsUpIndicator;
        final Context context = this.getThemedContext();
        TypedArray typedArray = context.obtainStyledAttributes(null, attributes, android.R.attr.actionBarStyle, 0);
        final Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        return drawable;
    }

    @Override
    public void setHomeContentDescription(final int contentDescriptionId) {
        final ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescriptionId);
        }
    }

    @Override
    public Context getThemedContext() {
        final MainActivity mainActivity = this.activity;
        Context context;
        // Theme attributes, such as the one read in getHomeAsUpIndicator, resolve against the
        // action bar's theme when one exists; otherwise the activity itself is returned.
        ActionBar actionBar = mainActivity.getActionBar();
        if (actionBar != null) {
            context = actionBar.getThemedContext();
        } else {
            context = mainActivity;
        }
        return context;
    }

    @Override
    public boolean onItemSelected(final View view, final NavItem navItem) {
        // Dispatches on the selected item's identifier. An unknown identifier does nothing, and
        // every path returns false.
        final long identifier = navItem.identifier;
        final MainActivity mainActivity = this.activity;
        if (identifier == R.id.my_room_menu_entry) {
            // The search fragment is created through Fragment.instantiate and configured through
            // its fields before it is shown; the search type and value are fixed strings.
            final SearchResultsFragment fragment = (SearchResultsFragment) Fragment.instantiate(mainActivity.getApplicationContext(), SearchResultsFragment.class.getName());
            fragment.searchType = "tira";
            fragment.searchValue = "misala";
            fragment.title = mainActivity.getString(R.string.my_room);
            mainActivity.showFragment(fragment);
        } else {
            if (identifier == R.id.my_rentals_menu_entry) {
                mainActivity.showFragment(Fragment.instantiate(mainActivity.getApplicationContext(), VideoListFragment.class.getName()));
            } else if (identifier == R.id.about_menu_entry) {
                // Opens the page in any app that handles VIEW. When none exists, a dialog shows
                // the link in its message and offers a store search for a browser, passing both a
                // market URI and a web store URI to the listener.
                final Uri uri = Uri.parse("https://portal.example/acerca");
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Uri storeUri = Uri.parse("market://search?q=navegador%20web&c=apps");
                    Uri webStoreUri = Uri.parse("https://play.google.com/store/search?q=navegador%20web&c=apps");
                    final AlertBuilder builder = new AlertBuilder(mainActivity).setTitle("No se encontr\u00f3 un navegador");
                    final String message = "Para saber m\u00e1s sobre Odeon ingres\u00e1 al siguiente link:\n\n" + uri;
                    builder.params.message = message;
                    // The last listener argument differs per entry: 1 here, 2 for the FAQ entry
                    // and 0 for the contact entry.
                    builder.setPositiveButton("Instalar navegador", new StoreOpenDialogListener(mainActivity, storeUri, webStoreUri, 1));
                    builder.setNegativeButton("Cancelar", null);
                    builder.show();
                }
            } else if (identifier == R.id.promotions_menu_entry) {
                final Intent intent = new Intent(mainActivity.getApplicationContext(), PromotionsActivity.class);
                // Same flag set as the logout intent.
                intent.addFlags(872415232);
                mainActivity.startActivity(intent);
            } else if (identifier == R.id.faq_menu_entry) {
                final Uri uri = Uri.parse("https://portal.example/preguntas-frecuentes");
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Uri storeUri = Uri.parse("market://search?q=navegador%20web&c=apps");
                    Uri webStoreUri = Uri.parse("https://play.google.com/store/search?q=navegador%20web&c=apps");
                    final AlertBuilder builder = new AlertBuilder(mainActivity).setTitle("No se encontr\u00f3 un navegador");
                    final String message = "Las preguntas frecuentes que recibimos se pueden leer en el siguiente link:\n\n" + uri;
                    builder.params.message = message;
                    builder.setPositiveButton("Instalar navegador", new StoreOpenDialogListener(mainActivity, storeUri, webStoreUri, 2));
                    builder.setNegativeButton("Cancelar", null);
                    builder.show();
                }
            } else if (identifier == R.id.terms_menu_entry) {
                final Intent intent = new Intent(mainActivity.getApplicationContext(), TorsActivity.class);
                // Uses a different flag set from the promotions and logout intents.
                intent.addFlags(603979776);
                mainActivity.startActivity(intent);
            } else if (identifier == R.id.contact_menu_entry) {
                final Uri uri = Uri.parse("https://portal.example/contacto");
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Uri storeUri = Uri.parse("market://search?q=navegador%20web&c=apps");
                    Uri webStoreUri = Uri.parse("https://play.google.com/store/search?q=navegador%20web&c=apps");
                    final AlertBuilder builder = new AlertBuilder(mainActivity).setTitle("No se encontr\u00f3 un navegador");
                    final String message = "Contacto:\n\n" + uri;
                    builder.params.message = message;
                    builder.setPositiveButton("Instalar navegador", new StoreOpenDialogListener(mainActivity, storeUri, webStoreUri, 0));
                    builder.setNegativeButton("Cancelar", null);
                    builder.show();
                }
            } else if (identifier == R.id.logout_menu_entry) {
                // The session is cleared before the login screen starts, and finish then removes
                // this activity.
                User.getInstance().logout();
                final Intent intent = new Intent(mainActivity.getApplicationContext(), LoginActivity.class);
                intent.addFlags(872415232);
                mainActivity.startActivity(intent);
                mainActivity.finish();
            }
        }
        return false;
    }
}
