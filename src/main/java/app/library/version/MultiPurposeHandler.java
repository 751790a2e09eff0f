/*
 * Bundles many unrelated callbacks into one class. The kind number picks a branch in the switch
 * methods, and payload holds the object a given method works on, set by the constructor that
 * matches that use. Analytics logging either hands events to a scheduler or routes messages to log
 * channels. API callbacks update fragments and show toasts, and inset callbacks update a
 * coordinator or app bar layout. Consent sources are kept in an EnumMap and encoded by toString,
 * crash settings are read from a cached JSON file and parsed, RTSP headers are collected into a
 * header store, and a content provider client answers font queries.
 */
package app.library.version;

import androidx.fragment.app.BackStackRecord;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.media.TypedHolder;

import measurement.AnalyticsClient;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.DefaultSettingsParser;
import measurement.EventLog;
import measurement.EventLogger;
import measurement.LogChannel;
import measurement.LogEventTask;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.VersionedSettingsParser;

import audio.AudioEventTask;
import audio.AudioRenderer;

import app.browse.ui.ClickHandler2;
import app.browse.ui.HomeFragment;
import app.browse.ui.MediaActionListener;
import app.browse.ui.FreeRentalFragment;
import app.browse.ui.ActionClickListener;
import app.ui.BackStackEntry;
import app.ui2.BaseActivity;

import rating.RatingChangeListener;

import clock.TimeSource;

import collect.CollectionFactory;
import collect.EntryChecks;
import collect.HeaderMap;
import collect.HeaderMultimap;
import collect.ValueList;

import coordinator.CoordinatorParams;

import crashsettings.Settings;
import crashsettings.SettingsParser;

import events.EventDispatcher;

import fileio.FileUtil;

import persistence.FileStore;

import fontquery.QueryClient;

import lru.LruMap;

import util.Assertions;
import util.Util;

import release.Releasable;

import rtsp.HeaderSet;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import viewsupport.HeaderStore;
import compat.InsetsListener;
import viewcompat.ViewCompat;
import compat.WindowInsetsWrapper;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.tellemex.odeon.commons.model.OdeonHistory;
import com.tellemex.odeon.mobile.controller.AppController;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;

public final class MultiPurposeHandler implements EventLogger, InsetsListener, ApiCallback, RatingChangeListener, SuccessListener, FailureListener, CancelListener, Releasable, QueryClient {

    /**
     * Selects the branch in onSuccess, onFailure, onApplyWindowInsets and toString; the other
     * methods ignore it.
     */
    public int kind;
    /**
     * Its type depends on the constructor used, for example an EnumMap for kind 2, a
     * CountDownLatch for kind 15 or a settings File for kind 22. Each method casts it to the type
     * it expects.
     */
    public Object payload;

    public static volatile MultiPurposeHandler instance;


    @Override
    public void logEvent(String appId, String eventName, Bundle params) {
        // An event without an app id is dropped, and its name is recorded on the error channel
        // when the client's service exists. Otherwise the event is wrapped in a LogEventTask and
        // handed to the client's scheduler, so it is logged later rather than during this call.
        if (TextUtils.isEmpty(appId)) {
            AnalyticsClient client = (AnalyticsClient) this.payload;
            MeasurementService service = client.service;
            if (service != null) {
                EventLog eventLog = service.log;
                MeasurementService.checkInitialized(eventLog);
                eventLog.error.logValue(eventName, "AppId not known when logging event");
            }
            return;
        }
        ((AnalyticsClient) this.payload).getScheduler().runLater(new LogEventTask(this, appId, eventName, params));
    }

    /**
     * General constructor that stores the given kind and payload with no type check, so the caller
     * must pair them correctly.
     */
    public MultiPurposeHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Wraps this handler in a new HeaderSet on every call.
     */
    public HeaderSet newBuilder() {
        return new HeaderSet(this);
    }

    /**
     * All three task outcome callbacks count down the latch in payload, so a thread waiting on it
     * wakes on success, failure or cancellation alike. With the count of 1 set for kind 15, the
     * first outcome releases the wait.
     */
    @Override
    public void onTaskFailure(Exception exc) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void onTaskSuccess(Object obj) {
        ((CountDownLatch) this.payload).countDown();
    }

    @Override
    public void onTaskCanceled() {
        ((CountDownLatch) this.payload).countDown();
    }

    private final void discard(String str) {
    }

    /**
     * Kind 9 deserializes the response into the home fragment's history with Gson, and refreshes
     * only when the fragment's home is set; otherwise the history is just stored. Kind 10 handles
     * a completed rental. Kind 11 toggles the watched flag, and any other kind toggles the
     * inMyRoom flag.
     */
    @Override
    public void onSuccess(JSONObject response) {
        switch (this.kind) {
            case 9: {
                HomeFragment homeFragment = (HomeFragment) this.payload;
                homeFragment.history = new GsonBuilder().create().fromJson(response.toString(), OdeonHistory.class);
                if (homeFragment.home != null) {
                    homeFragment.refreshContent();
                }
                return;
            }
            case 10: {
                // The local HOME_DATA_CHANGED broadcast goes out first, whether or not a navigator
                // exists.
                Intent intent = new Intent("HOME_DATA_CHANGED");
                FreeRentalFragment freeRentalFragment = (FreeRentalFragment) ((ClickHandler2) this.payload).target;
                LocalBroadcastManager.getInstance(freeRentalFragment.k()).sendBroadcast(intent);
                BaseActivity baseActivity = (BaseActivity) freeRentalFragment.i();
                BackStackEntry backStackEntry = baseActivity.navigator;
                // Without a navigator, only the broadcast and the success toast happen.
                if (backStackEntry != null) {
                    backStackEntry.manager.M();
                    BackStackEntry currentEntry = baseActivity.navigator;
                    Fragment currentFragment = currentEntry.getBackStackFragment();
                    FragmentManager manager = currentEntry.manager;
                    BackStackRecord transaction = new BackStackRecord(manager);
                    // A fragment already attached to another FragmentManager cannot be detached
                    // through this transaction, so that case throws IllegalStateException.
                    FragmentManager attachedManager = currentFragment.N;
                    if (attachedManager != null && attachedManager != transaction.q) {
                        throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                                + currentFragment.toString() + " is already attached to a FragmentManager.");
                    }
                    // Ops 6 and 7 detach and then attach the same fragment, which rebuilds its
                    // view.
                    transaction.b(new FragmentTransaction.Op(6, currentFragment));
                    transaction.b(new FragmentTransaction.Op(7, currentFragment));
                    transaction.d(false);
                }
                Toast.makeText(AppController.appContext, "El alquiler se realizó exitosamente.", Toast.LENGTH_LONG).show();
                return;
            }
            case 11: {
                ActionClickListener listener = (ActionClickListener) this.payload;
                // The flag and the icon flip together, and the toast then reads the new flag. For
                // example, if isComplete was true it becomes false and the message includes "no".
                if (!listener.fragment.isComplete) {
                    listener.imageView.setImageResource(2131231505);
                    listener.fragment.isComplete = true;
                } else {
                    listener.imageView.setImageResource(2131231506);
                    listener.fragment.isComplete = false;
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Esta producción se marcó como ");
                sb2.append(listener.fragment.isComplete ? "" : "no");
                sb2.append(" vista.");
                Toast.makeText(AppController.appContext, sb2.toString(), Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                MediaActionListener mediaActionListener = (MediaActionListener) this.payload;
                // Same toggle for inMyRoom: for example, false becomes true, the first icon is
                // set, and the message uses the "added to" wording.
                if (!mediaActionListener.fragment.inMyRoom) {
                    mediaActionListener.imageView.setImageResource(2131231428);
                    mediaActionListener.fragment.inMyRoom = true;
                } else {
                    mediaActionListener.imageView.setImageResource(2131231427);
                    mediaActionListener.fragment.inMyRoom = false;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Esta producción ");
                sb.append(mediaActionListener.fragment.inMyRoom ? " agregó a" : "sacó de");
                sb.append(" su sala.");
                Toast.makeText(AppController.appContext, sb.toString(), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    /**
     * Kind 9 ignores failures. Kind 10 shows the rental error and appends the message in
     * parentheses when one is given, so "timeout" yields the base text followed by " (timeout)".
     * Kind 11 and every other kind show fixed messages.
     */
    @Override
    public void onFailure(String message) {
        switch (this.kind) {
            case 9:
                break;
            case 10: {
                StringBuilder sb2 = new StringBuilder();
                if (message == null) {
                    sb2.append("Hubo un error alquilando la producción. ");
                } else {
                    sb2.append("Hubo un error alquilando la producción.");
                    sb2.append(" (");
                    sb2.append(message);
                    sb2.append(")");
                }
                Toast.makeText(AppController.appContext, sb2.toString(), Toast.LENGTH_LONG).show();
                break;
            }
            case 11:
                Toast.makeText(AppController.appContext, "Hubo un error registrando el visto de la producción.", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(AppController.appContext, "Hubo un error procesando su requerimiento.", Toast.LENGTH_LONG).show();
                return;
        }
    }

    /**
     * Logs the sink error, then posts an AudioEventTask tagged 5 to the handler of the renderer's
     * dispatcher. With no handler, the event is only logged.
     */
    public void reportAudioSinkError(Exception exc) {
        Assertions.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        EventDispatcher dispatcher = ((AudioRenderer) this.payload).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(5, exc, dispatcher));
        }
    }

    /**
     * Copies the given map into a new EnumMap, so later consent updates never change the caller's
     * map.
     */
    public MultiPurposeHandler(EnumMap<ConsentType, ConsentSource> enumMap) {
        this.kind = 2;
        EnumMap<ConsentType, ConsentSource> copy = new EnumMap<>(ConsentType.class);
        this.payload = copy;
        copy.putAll(enumMap);
    }

    /**
     * Maps a numeric code to a consent source: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30
     * is INITIALIZATION, and any other code is UNSET, so 15 stores UNSET. The result overwrites
     * any earlier source for that type.
     */
    public void setConsentFromCode(ConsentType consentType, int i) {
        ConsentSource source = ConsentSource.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    if (i != 0) {
                        if (i == 30) {
                            source = ConsentSource.INITIALIZATION;
                        }
                    } else {
                        source = ConsentSource.API;
                    }
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.payload).put(consentType, source);
    }

    /**
     * Both branches return the incoming insets unchanged and only update the layout's stored
     * insets, its draw flag and its layout.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (this.kind) {
            case 6: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
                // Work is skipped when the insets equal those already stored on the layout, which
                // avoids a relayout on repeated identical dispatches.
                if (!Objects.equals(coordinatorLayout.I, insets)) {
                    coordinatorLayout.I = insets;
                    boolean hasTopInset = insets.getTop() > 0;
                    coordinatorLayout.J_2 = hasTopInset;
                    // The layout stays drawable when it has a top inset or a background; with
                    // neither, drawing is turned off.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    if (!insets.impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewCompat.animators;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && insets.impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // A relayout is requested whenever the stored insets change.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            }
            default: {
                AppBarLayout appBarLayout = (AppBarLayout) this.payload;
                WeakHashMap weakHashMap = ViewCompat.animators;
                WindowInsetsWrapper appliedInsets;
                // Insets are kept only when the app bar fits system windows; otherwise null is
                // stored, and comparing against null still detects a change.
                if (appBarLayout.getFitsSystemWindows()) {
                    appliedInsets = insets;
                } else {
                    appliedInsets = null;
                }
                if (!Objects.equals(appBarLayout.B, appliedInsets)) {
                    appBarLayout.B = appliedInsets;
                    // Drawing stays on only when P is non-null and the top inset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.P != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return insets;
            }
        }
    }

    /**
     * Picks a log channel from level i and two flags, then passes the message with zero to three
     * arguments. An i of 1 is verbose, 2 is error, 4 is debug, 5 is warning, and 3 or anything
     * else is info. For 2 and 5, isService picks the service channel; otherwise a false isPlain
     * picks the internal channel, and a true one picks the plain channel. For example, i = 5 with
     * isService false and isPlain true logs to warning.
     */
    public void dispatchLog(int i, String str, List list, boolean isService, boolean isPlain) {
        LogChannel channel;
        int i2 = i - 1;
        MeasurementLogger logger = (MeasurementLogger) this.payload;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        Object service = logger.service;
                        EventLog eventLog = ((MeasurementService) service).log;
                        MeasurementService.checkInitialized(eventLog);
                        channel = eventLog.info;
                    } else if (isService) {
                        Object service = logger.service;
                        EventLog eventLog = ((MeasurementService) service).log;
                        MeasurementService.checkInitialized(eventLog);
                        channel = eventLog.serviceWarning;
                    } else if (!isPlain) {
                        Object service = logger.service;
                        EventLog eventLog = ((MeasurementService) service).log;
                        MeasurementService.checkInitialized(eventLog);
                        channel = eventLog.internalWarning;
                    } else {
                        Object service = logger.service;
                        EventLog eventLog = ((MeasurementService) service).log;
                        MeasurementService.checkInitialized(eventLog);
                        channel = eventLog.warning;
                    }
                } else {
                    Object service = logger.service;
                    EventLog eventLog = ((MeasurementService) service).log;
                    MeasurementService.checkInitialized(eventLog);
                    channel = eventLog.debug;
                }
            } else if (isService) {
                Object service = logger.service;
                EventLog eventLog = ((MeasurementService) service).log;
                MeasurementService.checkInitialized(eventLog);
                channel = eventLog.serviceError;
            } else if (!isPlain) {
                Object service = logger.service;
                EventLog eventLog = ((MeasurementService) service).log;
                MeasurementService.checkInitialized(eventLog);
                channel = eventLog.internalError;
            } else {
                Object service = logger.service;
                EventLog eventLog = ((MeasurementService) service).log;
                MeasurementService.checkInitialized(eventLog);
                channel = eventLog.error;
            }
        } else {
            Object service = logger.service;
            EventLog eventLog = ((MeasurementService) service).log;
            MeasurementService.checkInitialized(eventLog);
            channel = eventLog.verbose;
        }
        // A single argument goes through logValue with the argument placed before the message, and
        // two or three go to logPair or logTriple. An empty list, or one with more than three
        // items, logs only the message and drops the arguments.
        int size = list.size();
        if (size == 1) {
            channel.logValue(list.get(0), str);
        } else if (size != 2) {
            if (size != 3) {
                channel.log(str);
            } else {
                channel.logTriple(str, list.get(0), list.get(1), list.get(2));
            }
        } else {
            channel.logPair(str, list.get(0), list.get(1));
        }
    }

    /**
     * Kind 2 encodes consent as "1" followed by each consent type's source code in enum
     * declaration order, writing missing types as UNSET's code. For example, with two types, one
     * API and one missing, it appends API's code and then UNSET's code. Other kinds use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.payload).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Overwrites the source stored for the type. Unlike setConsentFromCode, this can store any
     * ConsentSource, and a null value reads back as UNSET in toString.
     */
    public void putConsent(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.payload).put(consentType, source);
    }

    /**
     * Reading settings_version throws JSONException when the key is absent or not an int. Version
     * 3 uses the versioned parser, and any other version logs an error and falls back to defaults.
     * Payload must be the TimeSource passed to the parser.
     */
    public Settings parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        SettingsParser parser;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            parser = new DefaultSettingsParser(7);
        } else {
            parser = new VersionedSettingsParser(8);
        }
        return parser.parse((TimeSource) this.payload, json);
    }

    /**
     * Returns the cached settings JSON, or null when the file is missing or reading or parsing
     * fails. Exceptions are logged, not thrown.
     */
    public JSONObject readCachedSettings() {
        FileInputStream fileInputStream;
        FileInputStream openedStream = null;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) this.payload;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                FileUtil.closeQuietly(openedStream, "Error while closing settings cache file.");
                return null;
            }
            // Once the stream is open, each exit path (success, exception or other throwable)
            // passes it to closeQuietly before leaving.
            fileInputStream = new FileInputStream(file);
            try {
                JSONObject jSONObject = new JSONObject(FileUtil.readFully(fileInputStream));
                FileUtil.closeQuietly(fileInputStream, "Error while closing settings cache file.");
                return jSONObject;
            } catch (Exception e) {
                // Recording the stream here lets the nested handler close it even if logging
                // throws.
                openedStream = fileInputStream;
                try {
                    Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
                    FileUtil.closeQuietly(openedStream, "Error while closing settings cache file.");
                    return null;
                } catch (Throwable th) {
                    FileUtil.closeQuietly(openedStream, "Error while closing settings cache file.");
                    throw th;
                }
            } catch (Throwable th) {
                FileUtil.closeQuietly(fileInputStream, "Error while closing settings cache file.");
                throw th;
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            FileUtil.closeQuietly(openedStream, "Error while closing settings cache file.");
            return null;
        }
    }

    /**
     * Creates the default payload for a kind: kind 2 gets an empty consent map, 15 a latch with
     * count 1, 26 the header store that putHeader fills, and any unlisted kind a HashSet, as read
     * by getSnapshot.
     */
    public MultiPurposeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.payload = new EnumMap(ConsentType.class);
                return;
            case 14:
                this.payload = new TypedHolder(13);
                return;
            case 15:
                this.payload = new CountDownLatch(1);
                return;
            case 18:
                this.payload = new LruMap(5, 1.0f, false);
                return;
            case 19:
                this.payload = new SparseArray();
                return;
            case 26:
                this.payload = new HeaderStore(29);
                return;
            default:
                this.payload = new HashSet();
                return;
        }
    }

    /**
     * Fails fast on a null logger, since dispatchLog reads its service without a check.
     */
    public MultiPurposeHandler(MeasurementLogger logger) {
        this.kind = 3;
        Objects.requireNonNull(logger);
        this.payload = logger;
    }

    /**
     * Fails fast on a null client, which logEvent uses on both of its paths.
     */
    public MultiPurposeHandler(AnalyticsClient client) {
        this.kind = 5;
        Objects.requireNonNull(client);
        this.payload = client;
    }

    /**
     * Points payload at the settings cache file in the store's files directory, which is the path
     * readCachedSettings reads.
     */
    public MultiPurposeHandler(FileStore fileStore) {
        this.kind = 22;
        this.payload = new File(fileStore.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Wraps the set in an unmodifiable view while holding its lock. The view is backed by the set,
     * so it reflects later additions.
     */
    public Set getSnapshot() {
        Set unmodifiableSet;
        synchronized ((HashSet) this.payload) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.payload);
        }
        return unmodifiableSet;
    }

    /**
     * Builds a kind 26 header store with User-Agent, CSeq as the decimal sequence, and Session
     * only when one is given. For example, sequence 3 stores CSeq "3".
     */
    public MultiPurposeHandler(String userAgent, int sequence, String session) {
        this(26);
        putHeader("User-Agent", userAgent);
        putHeader("CSeq", String.valueOf(sequence));
        if (session != null) {
            putHeader("Session", session);
        }
    }

    /**
     * Splits each line at the first colon plus one optional space into a name and a value, and
     * skips lines without a colon. For example, "Session: ab:cd" gives the name Session and the
     * value ab:cd.
     */
    public void parseHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            String separator = Util.DEVICE;
            String[] split = line.split(":\\s?", 2);
            if (split.length == 2) {
                putHeader(split[0], split[1]);
            }
        }
    }

    /**
     * Adds a value under the canonical, trimmed name, creating the map and a per-name list on
     * first use. Values are appended rather than replaced, so a repeated header keeps all of its
     * values.
     */
    public void putHeader(String str, String str2) {
        String name = HeaderSet.canonicalName(str.trim());
        String trim = str2.trim();
        HeaderStore headerStore = (HeaderStore) this.payload;
        EntryChecks.checkEntry(name, trim);
        HeaderMap headers = (HeaderMap) headerStore.headers;
        if (headers == null) {
            headers = HeaderMap.create();
            headerStore.headers = headers;
        }
        ValueList values = (ValueList) headers.get(name);
        if (values == null) {
            values = CollectionFactory.newList(4);
            HeaderMap currentHeaders = (HeaderMap) headerStore.headers;
            if (currentHeaders == null) {
                currentHeaders = HeaderMap.create();
                headerStore.headers = currentHeaders;
            }
            currentHeaders.put(name, values);
        }
        values.add(trim);
    }

    /**
     * Sets only the kind and leaves payload null; the flag is ignored.
     */
    public MultiPurposeHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Acquires an unstable provider client for the uri. The client is null when no provider
     * matches, and close and query both check for that.
     */
    public MultiPurposeHandler(Context context, Uri uri) {
        this.kind = 25;
        this.payload = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Releases the provider client when one was acquired.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.payload;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Queries with the fixed selection "query = ?" bound to selectionArgs. Returns null when there
     * is no client or when the remote call fails, and logs the failure.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.payload;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public MultiPurposeHandler(HeaderMultimap source) {
        this.kind = 28;
        this.payload = CollectionFactory.copyOf(source);
    }

}
