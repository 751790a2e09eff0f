/*
 * Routes clicks from many screens through one listener: kind picks a case, and first and second
 * carry the objects that case casts and uses. Each creator must therefore pass the pairing its
 * kind expects, or the cast throws ClassCastException. Kinds 0 and 1 open a banner's video or
 * link, and 2 turns a compilation into a video pick. Kind 3 passes a genre on, 4 selects a media
 * route and 5 forwards a navigation item click. Kind 6 opens a profile, while 7, 8 and the default
 * case hand a holder's video to its adapter's owner fragment.
 */
package app.browse.ui;

import app.video.VideoFragmentFactory;

import androidx.recyclerview.widget.RecyclerView;

import app.home.BrowseAdapter;
import app.home.PosterViewHolder;
import app.home.RentalsAdapter;
import app.home.VideoHolder;
import app.home.VideoListAdapter;
import app.home.VideoViewHolder;
import app.listener.OnVideoSelectedListener;
import app.ui2.BaseActivity;
import app.widget.OnGenreSelectedListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.media.MediaRouter;

import com.tellemex.odeon.commons.model.OdeonGenre;
import com.tellemex.odeon.commons.model.OdeonProfile;
import com.tellemex.odeon.commons.model.OdeonPromo;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.OdeonVideoCompilation;
import com.tellemex.odeon.mobile.activity.ProfileActivity;
import com.tellemex.odeon.mobile.activity.PromotionsActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Neither object has a fixed role: in case 0 first is the fragment, while in case 2 second is
     * the listener and first the compilation.
     */
    public final Object first;
    public final Object second;

    /**
     * Values 0 to 8 have their own cases; any other value reaches the default case, which expects
     * a BrowseAdapter and a VideoViewHolder.
     */
    public final int kind;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the same three values in another order; the boolean is not stored.
     */
    public ClickHandler(Object second, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Always kind 3. The cast happens at construction, so the listener must also be an
     * androidx.fragment.app.Fragment.
     */
    public ClickHandler(OnGenreSelectedListener listener, OdeonGenre genre) {
        this.kind = 3;
        this.second = (androidx.fragment.app.Fragment) listener;
        this.first = genre;
    }

    @Override
    public final void onClick(View view) {
        // Never changes, so in case 5 binder.closeDrawer() always runs when itemListener is null.
        boolean flag = false;
        switch (kind) {
            case 0:
                BannerFragment bf = (BannerFragment) first;
                OdeonVideo video = (OdeonVideo) second;
                // The host activity must be a BaseActivity, which shows the fragment built for the
                // banner's video.
                androidx.fragment.app.Fragment fr = VideoFragmentFactory.create(video);
                ((BaseActivity) bf.i()).showFragment(fr);
                break;
            case 1:
                BannerFragment bannerFragment = (BannerFragment) first;
                OdeonPromo promo = (OdeonPromo) second;
                // The promo must carry a non-null link, since endsWith is called on it directly.
                String url = promo.getLink();
                // Only links ending in "promociones" open PromotionsActivity, with flags that
                // clear anything above an existing instance; any other link goes to whatever app
                // handles ACTION_VIEW for the URL.
                boolean esPromos = url.endsWith("promociones");
                if (esPromos) {
                    Intent intent = new Intent(bannerFragment.k(), PromotionsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    bannerFragment.U(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    try {
                        bannerFragment.U(intent);
                    } catch (ActivityNotFoundException ex) {
                        // With no app to open the link, a dialog shows the URL and offers a store
                        // search; StoreLinkDialogListener kind 0 tries the market URI first and
                        // then the web URI.
                        Uri browserStore = Uri.parse("market://search?q=navegador%20web&c=apps");
                        Uri browserStoreFallback = Uri.parse("https://play.google.com/store/search?q=navegador%20web&c=apps");

                        menu.AlertBuilder alert = new menu.AlertBuilder(bannerFragment.N()).setTitle("No se encontró un navegador");
                        alert.params.message = "Ingresá a: \n\n" + url;
                        alert.setPositiveButton("Instalar navegador", new StoreLinkDialogListener(bannerFragment, browserStore, browserStoreFallback, 0));
                        alert.setNegativeButton("Cancelar", null);
                        alert.show();
                    }
                }
                break;
            case 2:
                VideoDetailFragment listener = (VideoDetailFragment) second;
                OdeonVideoCompilation compilation = (OdeonVideoCompilation) first;
                // The compilation becomes a new OdeonVideo built from its source, sid and tags,
                // and is handed over as if that video had been picked.
                listener.onVideoSelected(new OdeonVideo(compilation.getSource(), compilation.getSid(), compilation.getmTags()));
                break;
            // The listener was cast to Fragment at construction, so here it is cast back to
            // OnGenreSelectedListener.
            case 3:
                ((OnGenreSelectedListener) (androidx.fragment.app.Fragment) second).onGenreSelected((OdeonGenre) first);
                break;
            case 4:
                // The clicked route is assigned into w.y.j and l(true) is called on it, and then
                // the visibility of w.v and w.w is swapped.
                androidx.mediarouter.app.w_2 w = (androidx.mediarouter.app.w_2) first;
                MediaRouter.RouteInfo selector = (MediaRouter.RouteInfo) second;
                (w.y.j.I = selector).l(true);

                w.v.setVisibility(View.INVISIBLE);
                w.w.setVisibility(View.VISIBLE);
                break;
            case 5:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;

                // The tag on holder.a must be a SelectionStore; otherwise, or when b() returns -1,
                // the click does nothing.
                Object objModel = holder.a.getTag(2131362122);
                if (objModel instanceof adapter.SelectionStore) {
                    adapter.SelectionStore selectionStore = (adapter.SelectionStore) objModel;
                    int position = holder.b();
                    if (position != -1) {
                        navitems.NavItem model = selectionStore.getItem(position);
                        if (model != null) {
                            // Listeners are notified only when q(position) is non-null and
                            // model.enabled is true.
                            if (selectionStore.q(position) != null && model.enabled) {
                                // Each registered extension receives the view, position and model
                                // before the controller state is touched.
                                for (Object listener2 : selectionStore.extensions.values()) {
                                    ((adapter.AdapterExtension) listener2).d(view, position, model);
                                }
                                j5.a_2 notifier = selectionStore.k;
                                if (notifier != null) {
                                    app.carousel.ControllerState binder = (app.carousel.ControllerState) notifier.w;
                                    // A selectable item clears the selection before the item
                                    // listener is consulted.
                                    if (model.selectable) {
                                        binder.clearSelection();
                                    }
                                    app.carousel.ItemSelectionListener r = binder.itemListener;
                                    // With a listener, closeDrawer() runs only when onItemSelected returns false.
                                    if (r == null ? !flag : !r.onItemSelected(view, model)) {
                                        binder.closeDrawer();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 6:
                ProfileActivity activity = (ProfileActivity) first;
                OdeonProfile profile = (OdeonProfile) second;
                // A profile with a PIN opens a PinDialogFragment that carries the profile id,
                // committed under the tag "dialog"; a profile without one goes straight to
                // showMessage with its id.
                boolean hasPin = profile.hasPin();
                if (hasPin) {
                    String profileId = profile.getId();
                    PinDialogFragment fragment = new PinDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("profileId", profileId);
                    fragment.Q(args);
                    FragmentManager manager = activity.n();
                    fragment.B0 = false;
                    fragment.C0 = true;
                    BackStackRecord ft = new BackStackRecord(manager);
                    ft.p = true;
                    ft.e(0, fragment, "dialog", 1);
                    ft.d(false);
                } else {
                    activity.showMessage(profile.getId());
                }
                break;
            case 7:
                VideoHolder holder2 = (VideoHolder) second;
                RentalsAdapter adapter = (RentalsAdapter) first;
                OdeonVideo video2 = holder2.video;
                VideoListFragment ownerFragment = adapter.ownerFragment;
                // No owner fragment means the click is dropped.
                if (ownerFragment != null)
                    ownerFragment.onVideoSelected(video2);
                break;
            case 8:
                PosterViewHolder holder3 = (PosterViewHolder) second;
                VideoListAdapter adapter2 = (VideoListAdapter) first;
                OdeonVideo video3 = holder3.video;
                // The owner fragment must implement OnVideoSelectedListener, or the cast below
                // throws.
                androidx.fragment.app.Fragment ctx = adapter2.ownerFragment;
                if (ctx != null)
                    ((OnVideoSelectedListener) ctx).onVideoSelected(video3);
                break;
            default:
                // Same pattern as case 7, but the owner is a SearchResultsFragment reached through
                // a BrowseAdapter.
                VideoViewHolder holder4 = (VideoViewHolder) second;
                BrowseAdapter adapter3 = (BrowseAdapter) first;
                OdeonVideo video4 = holder4.video;
                SearchResultsFragment ctx2 = adapter3.ownerFragment;
                if (ctx2 != null)
                    ctx2.onVideoSelected(video4);
                break;
        }
    }
}
