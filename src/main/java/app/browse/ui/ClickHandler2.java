/*
 * Routes clicks from many unrelated screens through one listener: the constructor stores a target
 * and an integer type, and onClick casts the target to the class that type expects and runs that
 * screen's logic, from tab switching and track selection to form validation and sign-up. Types 0
 * to 12 each have their own case, and any other value goes to the rating-bar branch. The promo and
 * vote branches share one request path: take the user token, wrap a callback in ResponseForwarder
 * and ErrorHandler, build a BearerRequest, set its token and add it to OdeonApi.requestQueue.
 */
package app.browse.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.TrackSelectionView;

import androidx.appcompat.view.menu.MenuItemImpl;
import actionmode.ContextMode;
import app.api.BearerRequest;
import app.api.OdeonApi;
import app.api.ResponseForwarder;
import app.carousel.ResultCallback;
import app.carousel.SelectClickListener;
import app.cast.ui.CastAction;
import app.cast.ui.CastPlaybackClient;
import app.library.version.MultiPurposeHandler;
import app.media2.ElementHandler;
import app.ui.BackStackEntry;
import app.ui2.BaseActivity;
import app.ui.ViewBinder;
import checks.Preconditions;
import j4.I_2;
import com.tellemex.odeon.commons.model.CountryInfo;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.activity.ExpandedControlsActivity;
import com.tellemex.odeon.mobile.activity.MainActivity;
import com.tellemex.odeon.mobile.activity.PromotionsActivity;
import com.tellemex.odeon.mobile.activity.RegisterActivity;
import com.tellemex.odeon.mobile.activity.WonPromotionsActivity;
import com.tellemex.odeon.mobile.view.SlidingTabLayout;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.techery.properratingbar.ProperRatingBar;

import java.util.ArrayList;
import java.util.HashMap;

import menu.DialogButtons;
import rating.RatingChangeListener;
import app.errors.ErrorHandler;
import toolbar.ExpandedItemPresenter;
import trackview.TrackTag;
import tracks.TrackGroupInfo;
import tracks.TrackGroupKey;
import tracks.TrackOverride;
import voting.VoteResponseListener;

/** Shared click listener; {@code type} selects how {@code target} is handled. */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 12 have their own case, and any other value takes
     * the default rating-bar branch.
     */
    public final int type;
    /**
     * Object that the chosen branch casts and acts on; its runtime class must be the one that
     * branch expects, or the cast throws ClassCastException.
     */
    public final Object target;

    public ClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object receiver = this.target;
        switch (this.type) {
            case 0: {
                // Starts the rental request for the fragment's current details, and the
                // MultiPurposeHandler built with this listener and 10 receives the reply;
                // FreeRentalFragment.K attaches this listener only when videoDetails is non-null.
                FreeRentalFragment freeRentalFragment = (FreeRentalFragment) receiver;
                String source = freeRentalFragment.videoDetails.getSource();
                String sid = freeRentalFragment.videoDetails.getSid();
                MultiPurposeHandler multiPurposeHandler = new MultiPurposeHandler(this, 10);
                OdeonApi.fetchRental(source, sid, multiPurposeHandler);
                return;
            }
            case 1: {
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) receiver;
                // Linear search for the clicked tab among the strip's children: its child index
                // becomes the pager page, and a view not found in the strip changes nothing.
                int i = 0;
                while (true) {
                    if (i >= slidingTabLayout.tabStrip.getChildCount()) {
                        return;
                    }
                    if (view == slidingTabLayout.tabStrip.getChildAt(i)) {
                        slidingTabLayout.viewPager.setCurrentItem(i);
                        return;
                    }
                    i++;
                }
            }
            case 2: {
                TrackSelectionView trackSelectionView = (TrackSelectionView) receiver;
                // Override map keyed by track group, edited in place; x and y are compared by
                // identity against the clicked view, and each of those two views sets G and clears
                // every override.
                HashMap<TrackGroupKey, TrackOverride> overrides = trackSelectionView.B;
                if (view == trackSelectionView.x) {
                    trackSelectionView.G = true;
                    overrides.clear();
                } else if (view == trackSelectionView.y) {
                    trackSelectionView.G = false;
                    overrides.clear();
                } else {
                    trackSelectionView.G = false;
                    // Any other view is a track row, and getClass() makes a missing tag fail with
                    // NullPointerException before the cast to TrackTag.
                    Object tag = view.getTag();
                    tag.getClass();
                    TrackTag trackTag = (TrackTag) tag;
                    TrackGroupInfo trackGroupInfo = trackTag.group;
                    TrackGroupKey trackGroupKey = trackGroupInfo.key;
                    TrackOverride trackOverride = overrides.get(trackGroupKey);
                    int trackIndex = trackTag.index;
                    // First selection in this group: unless D is set, overrides on other groups
                    // are cleared so only this group keeps one, then the group gets a single-track
                    // override.
                    if (trackOverride == null) {
                        if (!trackSelectionView.D && !overrides.isEmpty()) {
                            overrides.clear();
                        }
                        overrides.put(trackGroupKey, new TrackOverride(trackGroupKey, I_2.of(trackIndex)));
                    } else {
                        // Works on a mutable copy of the current indices and stores a new
                        // TrackOverride rather than editing the old one.
                        I_2 currentIndices = trackOverride.indices;
                        ArrayList selected = new ArrayList(currentIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        boolean adaptiveSelection = trackSelectionView.C && trackGroupInfo.adaptive;
                        // A checked track may only be unchecked when several tracks can stay selected
                        boolean canDeselect = adaptiveSelection || (trackSelectionView.D && trackSelectionView.A.size() > 1);
                        if (isChecked && canDeselect) {
                            // Integer.valueOf makes this remove(Object), which deletes the track
                            // index value rather than the element at that position; e.g. selection
                            // [1, 3] with track 3 unchecked leaves [1], and unchecking 1 next
                            // empties the list, so the group's override is dropped.
                            selected.remove(Integer.valueOf(trackIndex));
                            if (selected.isEmpty()) {
                                overrides.remove(trackGroupKey);
                            } else {
                                overrides.put(trackGroupKey, new TrackOverride(trackGroupKey, selected));
                            }
                        } else if (!isChecked) {
                            if (adaptiveSelection) {
                                selected.add(Integer.valueOf(trackIndex));
                                overrides.put(trackGroupKey, new TrackOverride(trackGroupKey, selected));
                            } else {
                                overrides.put(trackGroupKey, new TrackOverride(trackGroupKey, I_2.of(trackIndex)));
                            }
                        }
                    }
                }
                // Runs after every branch, including the x and y views, once the map and G are
                // updated.
                trackSelectionView.a();
                return;
            }
            case 3: {
                ExpandedControlsActivity expandedControlsActivity = (ExpandedControlsActivity) receiver;
                // Clicks are ignored while the play button is not clickable or there is no cast
                // controller.
                if (expandedControlsActivity.playButton.isClickable()) {
                    CastPlaybackClient castController = expandedControlsActivity.getCastController();
                    if (castController != null) {
                        // The main-thread check runs before the connection state is read. When
                        // connected, a CastAction built with 5 is scheduled through
                        // runWhenConnected; otherwise the connect dialog is shown.
                        Preconditions.checkMainThread();
                        if (castController.isConnected()) {
                            CastPlaybackClient.runWhenConnected(new CastAction(castController, 5));
                            return;
                        } else {
                            CastPlaybackClient.showConnectDialog();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 4: {
                MaterialDatePicker picker = (MaterialDatePicker) receiver;
                // Toggles u0 between 2 and 1 through W; any other value leaves the picker
                // unchanged.
                int mode = picker.u0;
                if (mode == 2) {
                    picker.W(1);
                    return;
                } else {
                    if (mode == 1) {
                        picker.W(2);
                        return;
                    }
                    return;
                }
            }
            case 5: {
                androidx.appcompat.app.ActionBarDrawerToggle drawerToggle = (androidx.appcompat.app.ActionBarDrawerToggle) receiver;
                // With a drawer, the click acts on the start drawer; without one, the click is
                // passed to selectListener if that is set.
                if (drawerToggle.hasDrawer) {
                    DrawerLayout drawerLayout = drawerToggle.drawerLayout;
                    int lockMode = drawerLayout.i(Gravity.START);
                    View drawerView = drawerLayout.f(Gravity.START);
                    boolean drawerOpen = drawerView != null ? drawerLayout.isOpen(drawerView) : false;
                    // s runs when the drawer is not open or i returned 2, unless i returned 1; c
                    // runs only when the drawer is open and i did not return 2.
                    if (!drawerOpen || lockMode == 2) {
                        if (lockMode != 1) {
                            drawerLayout.s(Gravity.START);
                            return;
                        }
                        return;
                    }
                    drawerLayout.c(Gravity.START);
                    return;
                }
                SelectClickListener selectClickListener = drawerToggle.selectListener;
                if (selectClickListener != null) {
                    selectClickListener.onClick(view);
                    return;
                }
                return;
            }
            case 6: {
                DialogButtons dialogButtons = (DialogButtons) receiver;
                // Only the first button that matches the clicked view and has a stored message is
                // used; Message.obtain sends a copy, so the stored message stays available for
                // later clicks.
                Message message = null;
                Message positive = dialogButtons.positiveMessage;
                if (view == dialogButtons.positiveButton && positive != null) {
                    message = Message.obtain(positive);
                } else {
                    Message negative = dialogButtons.negativeMessage;
                    if (view == dialogButtons.negativeButton && negative != null) {
                        message = Message.obtain(negative);
                    } else {
                        Message neutral = dialogButtons.neutralMessage;
                        if (view == dialogButtons.neutralButton && neutral != null) {
                            message = Message.obtain(neutral);
                        }
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, whether or not a button message was found, with 1 as what
                // and dialogId as obj.
                dialogButtons.handler.obtainMessage(1, dialogButtons.dialogId).sendToTarget();
                return;
            }
            case 7:
                ((ContextMode) receiver).close();
                return;
            case 8: {
                // Collapses the toolbar's expanded action view; if k0 is null or holds no expanded
                // item, the click does nothing.
                ExpandedItemPresenter presenter = ((Toolbar) receiver).k0;
                MenuItemImpl expandedItem = null;
                if (presenter != null) {
                    expandedItem = presenter.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            }
            case 9: {
                PromotionsActivity promotionsActivity = (PromotionsActivity) receiver;
                ViewBinder viewBinder = promotionsActivity.viewBinder;
                // find must run before target is read, because the EditText is taken from target
                // afterwards.
                viewBinder.find(2131362486);
                String promoCode = ((EditText) viewBinder.target).getText().toString();
                ResultCallback resultCallback = new ResultCallback(this, 14);
                String profileId = OdeonApi.getProfileId();
                // appendPath encodes the promo code as a single path segment, and the profile id
                // goes into the perfil query parameter.
                String consumeUrl = Uri.parse("https://videos.example/api/v1.7").buildUpon().appendPath("tvod").appendPath("promo").appendPath("consume").appendPath(promoCode).appendQueryParameter("perfil", profileId).build().toString();
                // Success goes through ResponseForwarder and failures through ErrorHandler, both
                // to the ResultCallback built with this listener and 14; the token is set on the
                // request after construction, before it joins the queue.
                String token = User.getInstance().getToken();
                ElementHandler elementHandler = OdeonApi.errorListener;
                ResponseForwarder resultForwarder = new ResponseForwarder(resultCallback, 1);
                ErrorHandler errorHandler = new ErrorHandler(21, resultCallback, elementHandler);
                BearerRequest bearerRequest = new BearerRequest(1, consumeUrl, null, resultForwarder, errorHandler);
                bearerRequest.token = token;
                OdeonApi.requestQueue.add(bearerRequest);
                return;
            }
            case 10: {
                String[] regionNames = RegisterActivity.REGION_NAMES;
                RegisterActivity registerActivity = (RegisterActivity) receiver;
                // Loading is switched on first and switched off on every exit except a successful
                // signUp call, after which it is left on.
                registerActivity.setLoading(true);
                // Every field is checked even after one fails, so all errors show at once; valid
                // only ever goes from TRUE to FALSE.
                Boolean valid = Boolean.TRUE;
                EditText firstNameInput = (EditText) registerActivity.findViewById(2131362499);
                String firstName = firstNameInput.getText().toString();
                if (firstName.isEmpty()) {
                    firstNameInput.setError(registerActivity.getResources().getString(2131952081));
                    valid = Boolean.FALSE;
                }
                EditText lastNameInput = (EditText) registerActivity.findViewById(2131362500);
                String lastName = lastNameInput.getText().toString();
                if (lastName.isEmpty()) {
                    lastNameInput.setError(registerActivity.getResources().getString(2131952081));
                    valid = Boolean.FALSE;
                }
                EditText emailInput = (EditText) registerActivity.findViewById(2131362497);
                String email = emailInput.getText().toString();
                if (email.isEmpty()) {
                    emailInput.setError(registerActivity.getResources().getString(2131952081));
                    valid = Boolean.FALSE;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailInput.setError(registerActivity.getResources().getString(2131952072));
                    valid = Boolean.FALSE;
                }
                EditText emailConfirmInput = (EditText) registerActivity.findViewById(2131362498);
                String emailConfirmation = emailConfirmInput.getText().toString();
                if (emailConfirmation.isEmpty()) {
                    emailConfirmInput.setError(registerActivity.getResources().getString(2131952081));
                    valid = Boolean.FALSE;
                } else if (!email.equals(emailConfirmation)) {
                    emailConfirmInput.setError(registerActivity.getResources().getString(2131952070));
                    valid = Boolean.FALSE;
                }
                EditText passwordInput = (EditText) registerActivity.findViewById(2131362501);
                String password = passwordInput.getText().toString();
                if (password.isEmpty()) {
                    passwordInput.setError(registerActivity.getResources().getString(2131952081));
                    valid = Boolean.FALSE;
                } else if (password.length() < 6) {
                    passwordInput.setError(registerActivity.getResources().getString(2131952082));
                    valid = Boolean.FALSE;
                }
                EditText passwordConfirmInput = (EditText) registerActivity.findViewById(2131362502);
                String passwordConfirmation = passwordConfirmInput.getText().toString();
                if (passwordConfirmation.isEmpty()) {
                    passwordConfirmInput.setError(registerActivity.getResources().getString(2131952081));
                    valid = Boolean.FALSE;
                } else if (!password.equals(passwordConfirmation)) {
                    passwordConfirmInput.setError(registerActivity.getResources().getString(2131952077));
                    valid = Boolean.FALSE;
                }
                Spinner countrySpinner = (Spinner) registerActivity.findViewById(2131362496);
                // Position 0 of each spinner is the placeholder entry
                int countryIndex = countrySpinner.getSelectedItemPosition() - 1;
                // A selected placeholder gives -1 and marks the spinner's selected TextView with
                // an empty error.
                if (countryIndex == -1) {
                    ((TextView) countrySpinner.getSelectedView()).setError("");
                    valid = Boolean.FALSE;
                }
                Spinner regionSpinner = (Spinner) registerActivity.findViewById(2131362504);
                int regionIndex = regionSpinner.getSelectedItemPosition() - 1;
                Integer regionId = Integer.valueOf(regionIndex);
                // Region is required only when the country spinner position equals argentinaIndex;
                // otherwise -1 may still be passed as regionId. E.g. country at position 4 with
                // argentinaIndex 4 and the region placeholder selected fails.
                if (countryIndex + 1 == registerActivity.argentinaIndex && regionIndex == -1) {
                    ((TextView) regionSpinner.getSelectedView()).setError("");
                    valid = Boolean.FALSE;
                }
                CheckBox termsCheckBox = (CheckBox) registerActivity.findViewById(2131362493);
                boolean termsChecked = termsCheckBox.isChecked();
                Boolean termsAccepted = Boolean.valueOf(termsChecked);
                if (!termsChecked) {
                    termsCheckBox.setError(registerActivity.getResources().getString(2131952081));
                    valid = Boolean.FALSE;
                }
                CheckBox privacyCheckBox = (CheckBox) registerActivity.findViewById(2131362491);
                boolean privacyChecked = privacyCheckBox.isChecked();
                Boolean privacyAccepted = Boolean.valueOf(privacyChecked);
                if (!privacyChecked) {
                    privacyCheckBox.setError(registerActivity.getResources().getString(2131952081));
                    valid = Boolean.FALSE;
                }
                if (valid.booleanValue()) {
                    // Only the email is normalized; first name, last name and password are sent as
                    // typed.
                    String normalizedEmail = email.toLowerCase();
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    try {
                        // The hash input is a fixed prefix plus the current time in milliseconds.
                        // Any exception from hashing, the country lookup or signUp is printed and
                        // clears loading.
                        String deviceHash = A1_2.j("Android Device;" + timestamp);
                        // countries is indexed without the placeholder, so countryIndex is used
                        // here instead of the spinner position.
                        String id = ((CountryInfo) registerActivity.countries.get(countryIndex)).getId();
                        ElementHandler loadListener = registerActivity.signUpListener;
                        OdeonApi.signUp(firstName, lastName, normalizedEmail, password, id, regionId, termsAccepted, privacyAccepted, deviceHash, loadListener);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        registerActivity.setLoading(false);
                        return;
                    }
                }
                // Invalid form: loading is turned off and the errors stay on their fields.
                registerActivity.setLoading(false);
                return;
            }
            case 11: {
                // Pops the back stack through the navigator's FragmentManager; with no navigator,
                // nothing happens.
                BackStackEntry backStackEntry = ((BaseActivity) receiver).navigator;
                if (backStackEntry != null) {
                    FragmentManager fragmentManager = backStackEntry.manager;
                    fragmentManager.enqueueAction(new FragmentManager.PopBackStackState(fragmentManager, -1, 1), false);
                    return;
                }
                return;
            }
            case 12: {
                WonPromotionsActivity wonPromotionsActivity = (WonPromotionsActivity) receiver;
                Context applicationContext = wonPromotionsActivity.getApplicationContext();
                // Opens MainActivity with the extra naming the rentals menu entry, then finishes
                // this activity so it is not left beneath it.
                Intent intent = new Intent(applicationContext, MainActivity.class);
                intent.putExtra("menu_entry_to_open", "my_rentals_menu_entry");
                wonPromotionsActivity.startActivity(intent);
                wonPromotionsActivity.finish();
                return;
            }
            default: {
                // The clicked child's tag under this key holds its index; a view without it fails
                // when the tag is unboxed. E.g. index 2 sets w to 2 and H to 3 before b runs.
                int intValue = ((Integer) view.getTag(2131362475)).intValue();
                ProperRatingBar properRatingBar = (ProperRatingBar) receiver;
                properRatingBar.w = intValue;
                properRatingBar.H = intValue + 1;
                properRatingBar.b();
                RatingChangeListener ratingChangeListener = properRatingBar.I;
                // Without a listener, the rating changes only locally. The listener is cast to
                // MultiPurposeHandler and its payload to VideoDetailFragment, so the vote is
                // posted for that fragment's source and sid, using the rating read back from
                // getRating.
                if (ratingChangeListener != null) {
                    MultiPurposeHandler handler = (MultiPurposeHandler) ratingChangeListener;
                    VideoDetailFragment videoDetailFragment = (VideoDetailFragment) handler.payload;
                    String source = videoDetailFragment.details.getSource();
                    String sid = videoDetailFragment.details.getSid();
                    Integer rating = properRatingBar.getRating();
                    VoteResponseListener voteResponseListener = new VoteResponseListener(3);
                    // Path parts are concatenated as-is (source, votar, profile id, sid), with the
                    // rating as the voto query value. The request is queued as in the promo case,
                    // and VoteResponseListener(3) receives both outcomes.
                    String voteUrl = "https://videos.example/api/v1.7/" + source + "/votar/" + OdeonApi.getProfileId() + "/" + sid + "?voto=" + rating;
                    String token = User.getInstance().getToken();
                    ElementHandler elementHandler = OdeonApi.errorListener;
                    ResponseForwarder resultForwarder = new ResponseForwarder(voteResponseListener, 1);
                    ErrorHandler errorHandler = new ErrorHandler(21, voteResponseListener, elementHandler);
                    BearerRequest bearerRequest = new BearerRequest(1, voteUrl, null, resultForwarder, errorHandler);
                    bearerRequest.token = token;
                    OdeonApi.requestQueue.add(bearerRequest);
                    return;
                }
                return;
            }
        }
    }
}
