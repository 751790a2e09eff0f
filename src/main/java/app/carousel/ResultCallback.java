/*
 * Acts as one callback object for many unrelated callers. The constructor stores a target and a
 * type; each interface method casts target to the class it expects, and onResponse, onSuccess and
 * onFailure also switch on type to choose a handler. A target of the wrong class for the method or
 * type throws ClassCastException at the cast. Network types deliver results to the login,
 * promotions, TorsActivity, home and browse screens. The carousel uses it as the drawer item
 * listener, and other methods serve crash reporting, analytics events, page changes and window
 * insets.
 */
package app.carousel;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiCallback;
import app.api.CountryLookupListener;
import app.api.OdeonApi;
import app.api.JsonObjectApiRequest;
import app.browse.ui.ClickHandler2;
import app.cast.ui.TaskUtils;
import app.crashreport.session.CrashController;
import app.crashreport.session.CrashTask;
import app.crashreport.session.TaskWaiter;
import app.home.BrowseAdapter;
import app.media2.ElementHandler;
import app.ui2.HomePresenter;
import app.ui2.HtmlImageGetter;

import bridge.DefaultEventBridge;
import bridge.EventBridge;

import com.android.volley.Response;
import com.tellemex.odeon.commons.model.CountryInfo;
import com.tellemex.odeon.commons.model.OdeonMetadata;
import com.tellemex.odeon.commons.model.OdeonSearch;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.activity.LoginActivity;
import com.tellemex.odeon.mobile.activity.ProfileActivity;
import com.tellemex.odeon.mobile.activity.PromotionsActivity;
import com.tellemex.odeon.mobile.activity.RegisterActivity;
import com.tellemex.odeon.mobile.activity.TorsActivity;
import com.tellemex.odeon.mobile.activity.WonPromotionsActivity;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.gson.GsonBuilder;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import compat.InsetsListener;
import viewcompat.ViewCompat;
import compat.WindowInsetsWrapper;

import controller.ActivityController;

import events.EventListener;

import filters.EventFilters;

import app.errors.ErrorHandler;
import handlers.ReportHandler;

import holders.PositionHolder;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import j4.I_2;

import navitems.NavItem;
import navitems.ProfileItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.requests.Endpoint;

import crashsettings.Settings;
import settings.SettingsSource;

import tasks.PendingTask;
import tasks.TaskContinuation;

public final class ResultCallback implements ItemSelectionListener, ApiCallback, Response.Listener, EventListener, InsetsListener, TaskContinuation {

    /**
     * Chooses the branch in onResponse, onSuccess and onFailure; the other methods do not read it.
     */
    public final int type;

    public final Object target;

    public ResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void logAdImpression(Bundle params) {
        DefaultEventBridge eventBridge = (DefaultEventBridge) ((EventBridge) this.target);
        eventBridge.getClass();

        // A blocked clx origin or _ae event name drops the event before any parameter is checked.
        if (EventFilters.blockedOrigins.contains("clx") || EventFilters.blockedEvents.contains("_ae")) {
            return;
        }

        // Solo se registra si el bundle no contiene ninguno de los parámetros bloqueados
        I_2 paramList = EventFilters.blockedParams;
        // The event is logged only after every blocked parameter name has been checked against the
        // bundle, so an empty list logs at once. _r is set to 1 on the caller's bundle before the
        // event goes to the measurement client.
        int size = paramList.size();
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                params.putLong("_r", 1L);
                l0_2 client = (l0_2) eventBridge.measurement.client;
                client.a(new Y_2(client, "clx", "_ae", params, 1));
                return;
            } else if (params.containsKey((String) paramList.get(i2))) {
                return;
            } else {
                i2++;
            }
        }
    }

    public void onPageChanged(int newPage, boolean isRtl) {
        PositionHolder positionHolder = (PositionHolder) this.target;
        // Only a true flag passes the page to the PositionHolder; otherwise nothing changes.
        if (isRtl) {
            positionHolder.update(newPage);
        } else {
            positionHolder.getClass();
        }
    }

    public void handleUncaughtException(SettingsSource settingsSource, Thread thread, Throwable th) {
        CrashController crashController = (CrashController) this.target;
        // Locking the controller handles one uncaught exception at a time. This thread waits on
        // the submitted CrashTask, so the method does not return until that wait ends or fails.
        synchronized (crashController) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            long currentTimeMillis = System.currentTimeMillis();
            PendingTask pendingTask = crashController.executors.common.submit(new CrashTask(crashController, currentTimeMillis, th, thread, settingsSource));

            try {
                TaskWaiter.await(pendingTask);
            } catch (TimeoutException e2) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e3) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e3);
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        switch (this.type) {
            case 8: {
                String res = (String) response;
                ErrorHandler errorHandler = (ErrorHandler) this.target;
                errorHandler.getClass();
                try {
                    // Re-decodifica el texto recibido como UTF-8
                    String replace = new String(res.getBytes("ISO-8859-1"), "UTF-8");
                    // The page-title placeholder becomes a fixed title, and newlines and tabs are
                    // removed before HTML parsing; images in the HTML go through HtmlImageGetter.
                    Spanned spanned = Html.fromHtml(replace.replace("{{:: Page.title() }}", "Términos y Condiciones").replaceAll("[\n]", "").replaceAll("[\t]", ""), new HtmlImageGetter(), null);
                    TextView textView = (TextView) errorHandler.textView;
                    if (textView != null) {
                        textView.setText(spanned);
                    }
                } catch (UnsupportedEncodingException e3) {
                    e3.printStackTrace();
                }
                return;
            }
            case 9: {
                // Here target is another ResultCallback whose own target is the RegisterActivity.
                // The parsed countries are stored on that screen, and the follow-up request gets a
                // CountryLookupListener built on the same callback.
                ResultCallback registerCallback = (ResultCallback) this.target;
                List countryInfoList = Arrays.asList((CountryInfo[]) new GsonBuilder().create().fromJson(((JSONArray) response).toString(), CountryInfo[].class));
                RegisterActivity registerActivity = (RegisterActivity) registerCallback.target;
                registerActivity.countries = countryInfoList;
                CountryLookupListener lookupListener = new CountryLookupListener(registerCallback);
                JsonObjectApiRequest countryRequest = new JsonObjectApiRequest(new Endpoint(0, "https://streaming.example/api/v1.7/ps"), null, lookupListener);
                OdeonApi.requestQueue.add(countryRequest);
                return;
            }
            default:
                ((ResultCallback) this.target).onSuccess((JSONObject) response);
                return;
        }
    }

    // Navbar carousel item click
    @Override
    public boolean onItemSelected(View v, NavItem item) {
        // The slots move only for a selectable ProfileItem. selectItem returns true only when that
        // profile was already selected, and that value is what the tracker receives.
        CarouselHolder holder = (CarouselHolder) this.target;
        boolean profileChanged = (item != null && (item instanceof ProfileItem) && item.selectable) ? holder.selectItem((ProfileItem) item) : false;

        // The callback is detached from the drawer first; collapsePanel, which restores the saved
        // listener, runs only for a non-null view that has a context.
        ActivityController expansionState = holder.expansionState;
        if (expansionState != null) {
            ((ControllerState) expansionState.state).itemListener = null;
            if (v != null && v.getContext() != null) {
                holder.collapsePanel();
            }
        }

        boolean handled = (item != null && (item instanceof ProfileItem) && holder.selectionTracker != null) ? holder.selectionTracker.onProfileSelected((ProfileItem) item, profileChanged) : false;

        // singleSelect true forces handled to false, so the drawer closes even when the tracker
        // handled the profile; false or null leaves the tracker's answer. Example: tracker true
        // with singleSelect true gives false, and closeDrawer runs.
        Boolean bool = holder.singleSelect;
        if (bool != null) {
            handled = handled && !bool.booleanValue();
        }

        ActivityController expansionState2 = holder.expansionState;
        if (expansionState2 != null && !handled) {
            ((ControllerState) expansionState2.state).closeDrawer();
        }
        // Always true, so SelectClickListener never closes the drawer itself after this listener;
        // closing is decided above.
        return true;
    }

    @Override
    public void onFailure(String str) {
        // Types 13 and default show the message, or a default string when it is null, except for
        // the MustUpdateApp value, and then clear their loading flag. Types 14 and 16 show fixed
        // messages.
        switch (this.type) {
            case 7:
                ((HomePresenter) this.target).onFailure(str);
                return;
            case 13: {
                LoginActivity activity = (LoginActivity) this.target;
                if (str == null) {
                    str = activity.getString(2131951735);
                }
                if (!str.equals("MustUpdateApp")) {
                    Toast.makeText(activity.getApplicationContext(), str, 0).show();
                }
                activity.setLoading(false);
                return;
            }
            case 14: {
                ClickHandler2 clickHandler = (ClickHandler2) this.target;
                String string = ((PromotionsActivity) clickHandler.target).getString(2131952062);
                Toast.makeText(((PromotionsActivity) clickHandler.target).getApplicationContext(), string, 1).show();
                return;
            }
            case 16:
                Toast.makeText(((TorsActivity) this.target).getApplicationContext(), "Error enviando aceptación de tors.", 1).show();
                return;
            default: {
                BrowseAdapter browseAdapter = (BrowseAdapter) this.target;
                if (str == null) {
                    str = browseAdapter.context.getString(2131951735);
                }
                if (!str.equals("MustUpdateApp")) {
                    Toast.makeText(browseAdapter.context, str, 0).show();
                }
                browseAdapter.loading = false;
                return;
            }
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view2, WindowInsetsWrapper insets) {
        ScrimInsetsRelativeLayout layout = (ScrimInsetsRelativeLayout) this.target;
        // The insets rectangle is created on first use and refilled on every call.
        if (layout.w == null) {
            layout.w = new Rect();
        }
        layout.w.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        // Drawing stays disabled while b is null.
        layout.setWillNotDraw(layout.b == null);
        WeakHashMap weakHashMap = ViewCompat.animators;
        layout.postInvalidateOnAnimation();
        return insets.impl.consume();
    }

    @Override
    public void onSuccess(JSONObject responseJson) {
        switch (this.type) {
            case 7: {
                OdeonMetadata odeonMetadata = new GsonBuilder().create().fromJson(responseJson.toString(), OdeonMetadata.class);
                // The metadata is stored in OdeonApi before the presenter is told, so it is
                // already in place when the presenter's onSuccess runs.
                OdeonApi.metadata = odeonMetadata;
                HomePresenter homePresenter = (HomePresenter) this.target;
                homePresenter.onSuccess(null);
                return;
            }
            case 13: {
                LoginActivity activity = (LoginActivity) this.target;
                try {
                    // A response without a token throws JSONException here. The catch then stops
                    // the loading state and shows the response's message, or the default string
                    // when message is also missing.
                    String token = responseJson.getString("token");
                    User.getInstance().setToken(token);
                    ElementHandler handler = activity.handler;
                    // On success, loading goes on through the user fetch, so the loading state is
                    // not cleared on this path.
                    OdeonApi.fetchUser(handler);
                    return;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    activity.setLoading(false);
                    try {
                        String message = responseJson.getString("message");
                        Toast.makeText(activity.getApplicationContext(), message, 0).show();
                        return;
                    } catch (JSONException e4) {
                        Toast.makeText(activity.getApplicationContext(), activity.getString(2131951735), 0).show();
                        return;
                    }
                }
            }
            case 14: {
                ClickHandler2 clickHandler = (ClickHandler2) this.target;
                Intent intent = new Intent(((PromotionsActivity) clickHandler.target).getApplicationContext(), WonPromotionsActivity.class);
                intent.addFlags(603979776);
                // The whole response JSON goes to WonPromotionsActivity as a string extra, and the
                // promotions screen is then finished.
                intent.putExtra("PROMOS_EXTRA_NAME", responseJson.toString());
                ((PromotionsActivity) clickHandler.target).startActivity(intent);
                ((PromotionsActivity) clickHandler.target).finish();
                return;
            }
            case 16: {
                TorsActivity activity = (TorsActivity) this.target;
                // Unlike type 14, the TorsActivity is not finished after ProfileActivity starts.
                Intent profileIntent = new Intent(activity.getApplicationContext(), ProfileActivity.class);
                profileIntent.addFlags(603979776);
                activity.startActivity(profileIntent);
                return;
            }
            default: {
                OdeonSearch odeonSearch = new GsonBuilder().create().fromJson(responseJson.toString(), OdeonSearch.class);
                List<OdeonVideo> videos = odeonSearch.getVideos();
                // Example: with pageSize 20, a page of 12 videos turns canLoadMore off, while a
                // full page of 20 leaves it as it was, since this branch never sets it back to
                // true.
                int size = videos.size();
                BrowseAdapter browseAdapter = (BrowseAdapter) this.target;
                // Una página incompleta indica que no quedan más resultados
                if (size < browseAdapter.pageSize) {
                    browseAdapter.canLoadMore = false;
                }
                // Videos are appended, while page and sortItems are replaced by the response's
                // values.
                browseAdapter.videos.addAll(videos);
                browseAdapter.page = odeonSearch.getRequestedPage();
                browseAdapter.sortItems = odeonSearch.getSortByList();
                browseAdapter.loading = false;
                browseAdapter.d();
                return;
            }
        }
    }

    @Override
    public PendingTask sendReports(Object obj) {
        PendingTask pendingTask;
        Settings settings = (Settings) obj;
        // Both branches return a task already finished with a null result. Only non-null settings
        // send the cached reports and complete unsentSignal.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            pendingTask = TaskUtils.forResult(null);
        } else {
            ReportHandler reportHandler = (ReportHandler) this.target;
            CrashController.pendingWork((CrashController) reportHandler.controller);
            CrashController crashController = (CrashController) reportHandler.controller;
            crashController.reportManager.sendReports(crashController.executors.common, null);
            crashController.unsentSignal.complete(null);
            pendingTask = TaskUtils.forResult(null);
        }
        return pendingTask;
    }

    public ResultCallback(final UUID uuid, int i, byte[] data, final UUID[] uuids) {
        this.type = 4;
        this.target = uuid;
    }

    /**
     * Type 6 with its own new PositionHolder, the target that onPageChanged expects.
     */
    public ResultCallback() {
        this.type = 6;
        this.target = new PositionHolder();
    }
}
