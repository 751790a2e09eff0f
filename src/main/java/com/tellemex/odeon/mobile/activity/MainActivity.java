package com.tellemex.odeon.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import app.api.OdeonApi;
import app.browse.ui.HomeTabsFragment;
import app.browse.ui.PinDialogFragment;
import app.carousel.CarouselHolder;
import app.carousel.ControllerState;
import app.carousel.SelectClickListener;
import app.images.ImageOptions;
import app.media2.ElementHandler;
import app.ui2.LoadingActivity;
import app.ui2.MainActivityRef;

import com.tellemex.odeon.commons.model.OdeonProfile;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;

import controller.ActivityController;

import helpers.ItemPositions;

import java.util.ArrayList;

import menu.MenuItemHandler;

import navitems.AdminNavItem;
import navitems.NavItem;
import navitems.ProfileItem;

/**
 * The main screen: the home tabs under a toolbar, and the drawer with the profiles of the account
 * in its header and the menu entries that MenuItemHandler serves. A profile with a PIN is switched
 * to only after its PIN is accepted (PIN_OK reaches showMessage).
 */
public class MainActivity extends LoadingActivity {
    public ActivityController drawer;
    public MenuItemHandler menuHandler;
    public CarouselHolder header;
    public ActionBarDrawerToggle drawerToggle;
    public Toolbar toolbar;

    /**
     * A profile with a PIN is not switched to at once: the PIN dialog is shown and true returned.
     */
    public static boolean openProfile(MainActivity activity, ProfileItem item) {
        OdeonProfile profile = User.getInstance().getProfileWithId(item.id);
        OdeonProfile selected = User.getInstance().getSelectedProfile();
        if (profile == null || !profile.hasPin() || (selected != null && selected.getId().equals(item.id))) {
            return false;
        }
        PinDialogFragment pinDialog = new PinDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("profileId", item.id);
        pinDialog.Q(arguments);
        BackStackRecord transaction = new BackStackRecord(activity.n());
        transaction.p = true;
        transaction.e(0, pinDialog, "dialog", 1);
        transaction.d(false);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer's profile pictures come through the image loader.
        ElementHandler.getInstance().target = new app.drawer.VideoFragmentFactory() {
            @Override
            public void load(ImageView imageView, Uri uri) {
                OdeonApi.imageLoader.get(uri.toString(), new ElementHandler(imageView, 17));
            }
        };

        menuHandler = new MenuItemHandler(this);
        header = new CarouselHolder();
        ArrayList profiles = new ArrayList();
        ProfileItem selectedItem = null;
        OdeonProfile selected = User.getInstance().getSelectedProfile();
        for (OdeonProfile profile : User.getInstance().getProfiles()) {
            ImageOptions avatar = OdeonApi.buildImageInfo();
            avatar.path = profile.getAvatarImageId();
            avatar.mode = 1;
            ProfileItem item = new ProfileItem(profile.getId(), profile.getAlias(), avatar.getUrl());
            profiles.add(item);
            if (selected != null && selected.getId().equals(profile.getId())) {
                selectedItem = item;
            }
        }
        header.items = profiles;
        header.selectionTracker = menuHandler;
        header.accessCheck = new MainActivityRef(this);

        ControllerState builder = new ControllerState(this);
        builder.accountHeader = header;
        builder.itemListener = menuHandler;
        AdminNavItem rentals = new AdminNavItem(R.id.my_rentals_menu_entry, getString(R.string.my_rentals), 0);
        rentals.enabled = User.getInstance().selectedProfileIsAdmin();
        builder.addItem(new NavItem(R.id.my_room_menu_entry, getString(R.string.my_room), 0))
                .addItem(rentals)
                .addItem(new NavItem(R.id.promotions_menu_entry, "Promociones", 0))
                .addItem(new NavItem(R.id.terms_menu_entry, "Términos y condiciones", 0))
                .addItem(new NavItem(R.id.faq_menu_entry, "Preguntas frecuentes", 0))
                .addItem(new NavItem(R.id.contact_menu_entry, "Contacto", 0))
                .addItem(new NavItem(R.id.about_menu_entry, "Acerca de", 0));
        builder.addStickyItem(new NavItem(R.id.logout_menu_entry, "Cerrar sesión", 0));
        drawer = builder.build();
        header.selectItem(selectedItem);

        // The toolbar button opens the drawer at the root screen and goes back from pushed ones.
        drawerToggle = new ActionBarDrawerToggle(builder.drawerLayout);
        builder.header = drawerToggle;
        builder.accessCheck = header.accessCheck;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new SelectClickListener(builder, 0));

        if (navigator.manager.B("0") == null) {
            showFragment(new HomeTabsFragment());
        }
        onBackStackChanged();
        openMenuEntry(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openMenuEntry(intent);
    }

    // menu_entry_to_open = "my_rentals_menu_entry" opens the rentals list, when the profile may see it.
    public final void openMenuEntry(Intent intent) {
        if ("my_rentals_menu_entry".equals(intent.getStringExtra("menu_entry_to_open"))) {
            intent.removeExtra("menu_entry_to_open");
            ControllerState builder = drawer.state;
            int position = ItemPositions.positionOf(builder, R.id.my_rentals_menu_entry);
            NavItem item = builder.adapter.getItem(position);
            if (item.enabled) {
                builder.adapter.selectHelper.collapse();
                builder.adapter.selectHelper.expand(position);
                menuHandler.onItemSelected(null, item);
            }
        }
    }

    @Override
    public void onBackStackChanged() {
        boolean atRoot = navigator.getBackStackEntryCount() <= 1;
        drawerToggle.hasDrawer = atRoot;
        toolbar.setNavigationIcon(atRoot ? R.drawable.ic_drawer_menu : R.drawable.ic_arrow_back);
    }

    // The toolbar button while a screen is pushed: back to the previous one.
    public final void navigateBack() {
        navigator.manager.M();
    }

    // After a profile switch the screens start again from new home tabs.
    public final void onProfileChanged() {
        FragmentManager manager = navigator.manager;
        manager.enqueueAction(new FragmentManager.PopBackStackState(manager, -1, 1), false);
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.e(R.id.fragment_container, new HomeTabsFragment(), "0", 2);
        transaction.d(false);
    }

    // The PIN of profileId was accepted: the header switches to it.
    @Override
    public final void showMessage(String profileId) {
        for (Object object : header.items) {
            ProfileItem item = (ProfileItem) object;
            if (item.id.equals(profileId)) {
                header.selectItem(item);
                menuHandler.onProfileSelected(item, false);
            }
        }
    }
}
