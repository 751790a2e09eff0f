/*
 * Wraps one payload object and an int kind, where the kind decides which of many callback roles an
 * instance plays. The roles include media-format helpers that build image support flags and
 * readable track labels from a Resources payload. Others are HLS and RTSP loader callbacks that
 * advance a media period, Cast session listeners that track the current session, and analytics
 * helpers that decide when to start a session and log its events. The rest are API result handlers
 * that update fragments and show toasts, a font-provider query over a ContentProviderClient, and
 * ContentInfo accessors. The only shared state is kind and value; each method reads value as the
 * type its role expects.
 */
package app.media;

import A0.h;

import A3.J0_2;
import A3.K1_2;
import A3.M0_2;
import A3.T0_2;
import A3.Z1_2;
import A3.b0_2;
import A3.e2_2;
import A3.g1_2;
import A3.j0_2;
import measurement.MeasurementService;

import app.browse.ui.HomeTabsFragment;
import app.browse.ui.MediaActionListener;
import app.browse.ui.ActionClickListener;
import app.browse.ui.TvodRentFragment;

import androidx.media3.exoplayer.dash.DashSegmentIndex;
import androidx.media3.exoplayer.dash.manifest.RangedUri;

import tasks.SuccessListener;
import D3.p_2;

import F0.e;

import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;

import G1.L_2;

import androidx.media3.exoplayer.rtsp.RtspMessageChannel;

import viewcompat.ViewCompat;

import O0.Z_2;
import androidx.media3.exoplayer.hls.HlsMediaPeriod;
import androidx.media3.exoplayer.rtsp.RtpDataLoadable;
import androidx.media3.exoplayer.rtsp.RtspMediaPeriod;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.media3.exoplayer.upstream.Loader;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.Toast;

import com.tellemex.odeon.commons.model.OdeonHistory;
import com.tellemex.odeon.commons.model.RentDataResponse;
import com.tellemex.odeon.mobile.cast.CastPlayerClientService;
import com.tellemex.odeon.mobile.controller.AppController;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;

import app.api.ApiCallback;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONObject;

import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import t0.S_2;
import app.common.TrackFormat;

import util.Util;

/**
 * Every role method casts value (and often its arguments) to a concrete type, so an instance only
 * works for the methods that match the constructor it came from; any other call fails with
 * ClassCastException at the cast.
 */
public final class TypedHolder
        implements SessionManagerListener, e2_2, b0_2, ApiCallback, SuccessListener, DashSegmentIndex, SequenceableLoader.Callback, L_2, AccessibilityViewCommand, fontquery.QueryClient, L2.b_2, Loader.Callback, Z_2, O.f_2
{
    // selects which of the merged behaviours this instance performs
    public final int kind;
    /**
     * Runtime type depends on kind: Resources for 18, ContentProviderClient (possibly null) for
     * 24, ContentInfo for 29, and whatever the two-argument constructor was given otherwise.
     */
    public Object value;

    /**
     * Only kind 13 gets a payload here, a fresh p_2; every other kind built through this
     * constructor leaves value null.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                value = new p_2();
                return;
            default:
                return;
        }
    }

    private void logMessage(String message) {}

    private void onChunkStart(Loader.Loadable loadable, long position, long elapsed, int type) {}

    private void onChunkEnd(Loader.Loadable loadable, long position, long elapsed, int type) {}

    /**
     * Returns h.f with first argument 4 when the sample MIME type is an image this device can
     * decode, 1 for any other image type, and 0 for non-image formats. For example, image/avif on
     * API 33 maps to type 0, fails the API 34 check, breaks out and falls to h.f(1, 0, 0, 0).
     */
    public static int getImageSupportFlags(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            String util = Util.DEVICE;
            String sampleMimeType = format.sampleMimeType;
            int type = -1;
            // The string is first mapped to a small index so the second switch can group types
            // that share an API-level rule; unknown image types keep -1 and end in the 1 result.
            switch (sampleMimeType) {
                case "image/avif":
                    type = 0;
                    break;
                case "image/heic":
                    type = 1;
                    break;
                case "image/heif":
                    type = 2;
                    break;
                case "image/jpeg":
                    type = 3;
                    break;
                case "image/webp":
                    type = 4;
                    break;
                case "image/bmp":
                    type = 5;
                    break;
                case "image/png":
                    type = 6;
                    break;
                default:
                    break;
            }
            // JPEG, WebP, BMP and PNG need no version check; HEIC and HEIF need API 26 and AVIF
            // needs API 34.
            switch (type) {
                case 0:
                    if (Build.VERSION.SDK_INT >= 34) {
                        return h.f(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (Build.VERSION.SDK_INT >= 26) {
                        return h.f(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return h.f(4, 0, 0, 0);
                default:
                    break;
            }
            return h.f(1, 0, 0, 0);
        }
        return h.f(0, 0, 0, 0);
    }

    /**
     * Only a string of exactly one character is mapped through M0_2.e; null, empty and longer
     * input all give J0_2.UNINITIALIZED. For example, "ab" gives UNINITIALIZED, while "x" gives
     * M0_2.e('x'). The result is wrapped with kind 1.
     */
    public static TypedHolder forChar(String value) {
        J0_2 state = !TextUtils.isEmpty(value) && value.length() <= 1 ? M0_2.e(value.charAt(0)) : J0_2.UNINITIALIZED;
        return new TypedHolder(state, 1);
    }

    /**
     * Ignores position and always returns the single payload RangedUri, so this index behaves as
     * one segment covering everything.
     */
    @Override
    public RangedUri A(long position) {
        return (RangedUri) this.value;
    }

    @Override
    public boolean B() {
        return true;
    }

    @Override
    public ContentInfo C() {
        return (ContentInfo) this.value;
    }

    /**
     * The source must be an HlsSampleStreamWrapper or the cast throws; the owning HlsMediaPeriod,
     * not the wrapper, is what gets passed on to period.L.D.
     */
    @Override
    public void D(SequenceableLoader source) {
        HlsSampleStreamWrapper wrapper = (HlsSampleStreamWrapper) source;
        HlsMediaPeriod period = (HlsMediaPeriod) this.value;
        period.L.D(period);
    }

    @Override
    public long E() {
        return 0L;
    }

    @Override
    public void F() {
        // The work is posted through session.w as a new M0.p_2 rather than run inline, so it
        // executes after this callback returns.
        RtspMediaPeriod session = (RtspMediaPeriod) this.value;
        session.w.post(new M0.p_2(session, 1));
    }

    @Override
    public int G() {
        // ContentInfo exists only from API 31, so this and the other ContentInfo accessors need
        // that level.
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        // Records the new session on the client service so later calls can compare against it;
        // onSessionResumed does the same, and onSessionEnded clears it.
        CastSession castSession = (CastSession) session;
        ((CastPlayerClientService) this.value).castSession = castSession;
    }

    @Override
    public long I(long time) {
        return 1L;
    }

    @Override
    public long J(long from, long to) {
        return 1L;
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
        CastSession castSession = (CastSession) session;
    }

    public void onInit(e frame) {}

    /**
     * Builds a label from the language's display name plus the track's role strings. Empty, null
     * or "und" languages give no name. For example, a display name "español" becomes "Español",
     * because only the first code point is upper-cased with the display locale. When both name and
     * roles are empty, format.label is used, or "" if that is empty too.
     */
    public String getLanguageLabel(TrackFormat format) {
        String language = format.language;
        boolean empty = TextUtils.isEmpty(language);
        String fallback = "";
        String displayName;
        if (!empty && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            String util = Util.DEVICE;
            Locale displayLocale;
            // Locale.Category.DISPLAY is only available from API 24, so older devices fall back to
            // the overall default locale.
            if (Build.VERSION.SDK_INT >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Offsets by code point instead of by char so that a name starting with a
                    // surrogate pair is not split in half before upper-casing.
                    int offset = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offset).toUpperCase(displayLocale)
                            + displayName.substring(offset);
                } catch (IndexOutOfBoundsException ignored) {
                    // keep the name as it is
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }
        // Roles are appended even when there is no language name. format.label is used only if both
        // are empty.
        String label = joinNonEmpty(displayName, getTrackRoles(format));
        if (TextUtils.isEmpty(label)) {
            String formatLabel = format.label;
            label = !TextUtils.isEmpty(formatLabel) ? formatLabel : fallback;
        }
        return label;
    }

    /**
     * Requires value to be Resources (kind 18). Each tested roleFlags bit adds one resource
     * string, joined in order through joinNonEmpty. For example, roleFlags 6 sets bits 2 and 4 and
     * yields those two strings joined, while 0 yields "".
     */
    public String getTrackRoles(TrackFormat format) {
        int main = format.roleFlags & 2;
        Resources resources = (Resources) this.value;
        String roles;
        if (main != 0) {
            roles = resources.getString(2131951810);
        } else {
            roles = "";
        }
        int roleFlags = format.roleFlags;
        if ((roleFlags & 4) != 0) {
            roles = joinNonEmpty(roles, resources.getString(2131951813));
        }
        if ((roleFlags & 8) != 0) {
            roles = joinNonEmpty(roles, resources.getString(2131951812));
        }
        // The mask 0x440 tests two bits together, so either or both add the same single string
        // once.
        return (roleFlags & 0x440) != 0 ? joinNonEmpty(roles, resources.getString(2131951811)) : roles;
    }

    public z0.a_2 getCaptionsFormat() {
        return null;
    }

    public F0.c_2 getRendererContext() {
        return (F0.c_2) this.value;
    }

    public UUID getDrmScheme() {
        // Always the nil UUID, so no DRM scheme is reported.
        return C.UUID_NIL;
    }

    public int getCount() {
        return 1;
    }

    /**
     * Builds a label of roles, size and bitrate for video, or language, channel layout and bitrate
     * for audio. When MimeTypes.getTrackType gives -1, the type is inferred in this order: from a
     * video codec, then an audio codec, then width or height, then channel count or sample rate.
     * In Media3 track types, 2 is video and 1 is audio.
     */
    public String getTrackLabel(TrackFormat format) {
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        if (trackType == -1) {
            String codecs = format.codecs;
            if (MimeTypes.getVideoMediaMimeType(codecs) == null) {
                if (MimeTypes.getAudioMediaMimeType(codecs) == null) {
                    // Dimensions are checked before audio fields, so a format with both a width
                    // and a channel count is treated as video.
                    if (width != -1 || height != -1) {
                        trackType = 2;
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        Resources resources = (Resources) this.value;
        String empty = "";
        int bitrate = format.bitrate;
        String label;
        if (trackType == 2) {
            // Bitrate is shown in megabits as a float; for example, 2500000 is passed to the
            // format string as 2.5. A missing width or height drops the size part entirely.
            label = joinNonEmpty(getTrackRoles(format),
                    width != -1 && height != -1
                    ? resources.getString(2131951809, Integer.valueOf(width), Integer.valueOf(height)) : "",
                    bitrate != -1 ? resources.getString(2131951807, Float.valueOf(bitrate / 1E06F)) : empty);
        } else if (trackType == 1) {
            // Channel counts map to resource strings as follows: 1 and 2 each have one, 6 and 7
            // share one, 8 has one, and any other count of 3 or more uses a generic one. Counts
            // below 1, including -1, add nothing.
            label = joinNonEmpty(getLanguageLabel(format),
                    channelCount != -1 && channelCount >= 1
                    ? channelCount != 1
                    ? channelCount != 2
                    ? channelCount != 6 && channelCount != 7
                    ? channelCount != 8 ? resources.getString(2131951818) : resources.getString(2131951820)
                    : resources.getString(2131951819)
                    : resources.getString(2131951817)
                    : resources.getString(2131951808)
                    : "",
                    bitrate != -1 ? resources.getString(2131951807, Float.valueOf(bitrate / 1E06F)) : empty);
        } else {
            // Tracks of any other type are labelled by language and roles only, with no size,
            // channel or bitrate parts.
            label = getLanguageLabel(format);
        }
        // If every part came out empty, the label falls back to a resource string that includes
        // the raw language code when it is not blank, or to a generic resource string otherwise.
        if (!label.isEmpty()) {
            return label;
        }
        String language = format.language;
        return language != null && !language.trim().isEmpty()
                ? resources.getString(2131951822, language) : resources.getString(2131951821);
    }

    /**
     * Folds the parts left to right, skipping empty ones. The first non-empty part becomes the
     * result, and each later one is combined with it through format resource 2131951805 as
     * (joined, part). For example, ("", "A", "B") gives that format applied to A and B. Every part
     * must be non-null, since isEmpty is called on each.
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (!part.isEmpty()) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    Object[] args = {joined, part};
                    joined = ((Resources) this.value).getString(2131951805, args);
                }
            }
        }
        return joined;
    }

    /**
     * An RtspUdpUnsupportedTransportException while Q is false triggers y(); any other error is kept in G.
     */
    public void onError(RtspMediaSource.RtspPlaybackException error) {
        boolean unsupported = error instanceof RtspMediaSource.RtspUdpUnsupportedTransportException;
        // The payload is the RtspMediaPeriod whose Q flag and G field this handler reads and
        // writes.
        RtspMediaPeriod session = (RtspMediaPeriod) this.value;
        if (unsupported && !session.Q) {
            RtspMediaPeriod.y(session);
        } else {
            session.G = error;
        }
    }

    /**
     * Uses period.M as a countdown: each call decrements it and returns early while it is still
     * above zero. For example, with three wrappers, only the third call builds the track groups.
     * After that, N holds the combined TrackGroupArray and period.L.f is told the period is ready.
     */
    public void finishPreparing() {
        HlsMediaPeriod period = (HlsMediaPeriod) this.value;
        if (--period.M > 0) {
            return;
        }
        HlsSampleStreamWrapper[] wrappers = period.O;
        // The first pass only sums the group counts so the array can be sized exactly; the second
        // copies the groups in wrapper order, keeping groupIndex running across wrappers.
        int totalGroups = 0;
        for (HlsSampleStreamWrapper wrapper : wrappers) {
            wrapper.a();
            totalGroups += wrapper.d0.a;
        }
        S_2[] groups = new S_2[totalGroups];
        HlsSampleStreamWrapper[] allWrappers = period.O;
        int groupIndex = 0;
        for (HlsSampleStreamWrapper wrapper : allWrappers) {
            wrapper.a();
            int count = wrapper.d0.a;
            int index = 0;
            while (index < count) {
                wrapper.a();
                groups[groupIndex] = wrapper.d0.a(index);
                index++;
                groupIndex++;
            }
        }
        period.N = new TrackGroupArray(groups);
        period.L.f(period);
    }

    public void setLoadError(String message, IOException cause) {
        // Wraps the message in a new IOException, chaining the cause only when one is given, and
        // overwrites any error already stored in F.
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((RtspMediaPeriod) this.value).F = error;
    }

    @Override
    public void a(String origin, String name, Bundle params) {
        // Only an empty or null origin is accepted; any non-empty origin throws
        // IllegalStateException before anything is logged.
        boolean empty = TextUtils.isEmpty(origin);
        g1_2 analytics = (g1_2) this.value;
        if (!empty) {
            analytics.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementService) analytics.b).F.getClass();
        // The event is logged with origin "auto" and name "_err", using the supplied params and
        // the current wall-clock time.
        analytics.y("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    public void onDrawFrame(e frame) {}

    @Override
    public void onSessionResuming(Session session, String sessionId) {
        CastSession castSession = (CastSession) session;
    }

    public boolean isSupported(String name) {
        return false;
    }

    @Override
    public long c(long time) {
        return 0L;
    }

    @Override
    public void close() {
        // The client is null when the constructor's acquireUnstableContentProviderClient found no
        // provider, so the release is guarded; call this once after the last query.
        ContentProviderClient client = (ContentProviderClient) this.value;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public long d(long from, long to) {
        return 0L;
    }

    /**
     * Runs only when settings.D reports true for the current wall-clock time. It then sets the G
     * flag and, only if the process is currently in the foreground, logs that and starts a new
     * session immediately.
     */
    public void checkForegroundSession() {
        K1_2 tracker = (K1_2) this.value;
        tracker.t();
        MeasurementService service = (MeasurementService) tracker.b;
        j0_2 settings = service.z;
        MeasurementService.j(settings);
        Clock clock = service.F;
        clock.getClass();
        if (settings.D(System.currentTimeMillis())) {
            j0_2 currentSettings = service.z;
            MeasurementService.j(currentSettings);
            currentSettings.G.b(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                measurement.EventLog logger = service.log;
                MeasurementService.checkInitialized(logger);
                logger.verbose.log("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
        CastSession castSession = (CastSession) session;
    }

    /**
     * When settings.D is true for timeMs, sets the G flag and calls service.q().y(). timeMs is
     * always written to K. A session then starts if G is set, whether it was set just now or left
     * set by an earlier call.
     */
    public void refreshSession(long timeMs) {
        K1_2 tracker = (K1_2) this.value;
        tracker.t();
        tracker.x();
        MeasurementService service = (MeasurementService) tracker.b;
        j0_2 settings = service.z;
        MeasurementService.j(settings);
        boolean expired = settings.D(timeMs);
        j0_2 currentSettings = service.z;
        if (expired) {
            MeasurementService.j(currentSettings);
            currentSettings.G.b(true);
            service.q().y();
        }
        MeasurementService.j(currentSettings);
        currentSettings.K.h(timeMs);
        if (currentSettings.G.a()) {
            startSession(timeMs);
        }
    }

    /**
     * Only acts when behavior.t(view) allows it. The view is then pushed one full width sideways
     * and made transparent, and true is returned. Direction 0 in right-to-left layout, or
     * direction 1 in left-to-right, moves it left; otherwise it moves right. For example, width
     * 300, direction 0 and left-to-right gives an offset of +300.
     */
    @Override
    public boolean g(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.value;
        boolean canSwipe = behavior.t(view);
        int rtl = 0;
        if (canSwipe) {
            WeakHashMap animators = ViewCompat.animators;
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                rtl = 1;
            }
            int direction = behavior.d;
            ViewCompat.offsetLeftAndRight(view, direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    /**
     * Does nothing unless service.a() is true. The session id is timeMs in whole seconds; for
     * example, 12345678 ms gives 12345. The id is set as "_sid", stored in L, and the "_s" event
     * is logged with it. An "_ssr" event follows only when a referrer is stored.
     */
    public void startSession(long timeMs) {
        K1_2 tracker = (K1_2) this.value;
        tracker.t();
        MeasurementService service = (MeasurementService) tracker.b;
        if (service.a()) {
            j0_2 settings = service.z;
            MeasurementService.j(settings);
            settings.K.h(timeMs);
            service.F.getClass();
            // Elapsed realtime is used only for the verbose log line; the session id and stored
            // time come from timeMs.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            measurement.EventLog logger = service.log;
            MeasurementService.checkInitialized(logger);
            Long elapsed = elapsedRealtime;
            logger.verbose.logValue(elapsed, "Session started, time");
            long sessionId = timeMs / 1000L;
            Long boxedSessionId = sessionId;
            g1_2 analytics = service.H;
            MeasurementService.k(analytics);
            analytics.E(timeMs, boxedSessionId, "auto", "_sid");
            MeasurementService.j(settings);
            settings.L.h(sessionId);
            // Clearing G here is what keeps refreshSession from starting another session until
            // settings.D marks one as due again.
            settings.G.b(false);
            Bundle params = new Bundle();
            params.putLong("_sid", sessionId);
            MeasurementService.k(analytics);
            analytics.B(timeMs, params, "auto", "_s");
            String referrer = settings.Q.g();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerParams = new Bundle();
                referrerParams.putString("_ffr", referrer);
                MeasurementService.k(analytics);
                analytics.B(timeMs, referrerParams, "auto", "_ssr");
            }
        }
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public void onFailure(String message) {
        // Kind 8 ignores failures. Kind 9 restores the rent screen's buttons and shows the error,
        // with a toast only while fragment.k() is non-null. Kind 10 and every other kind show a
        // fixed Spanish toast.
        switch (kind) {
            case 8:
                break;
            case 9:
                {
                    TvodRentFragment fragment = (TvodRentFragment) this.value;
                    fragment.o(2131952110);
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.buttonContainer.setVisibility(View.VISIBLE);
                    if (fragment.k() != null) {
                        Toast.makeText(fragment.k(), 2131952110, Toast.LENGTH_LONG).show();
                    }
                    break;
                }
            case 10:
                Toast.makeText(AppController.instance, "Hubo un error procesando su requerimiento.", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(AppController.instance, "Hubo un error registrando si fue vista o no.", Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override
    public int i() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ClipData j() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public void onLoadCanceled(Loader.Loadable loadable, long elapsedMs, long durationMs, boolean released) {
        // Neither branch changes any state; the casts only require the loadable to be of the type
        // the kind expects.
        switch (kind) {
            case 26:
                {
                    RtpDataLoadable dataLoadable = (RtpDataLoadable) loadable;
                    return;
                }
            default:
                {
                    M0.x_2 playlistLoadable = (M0.x_2) loadable;
                    return;
                }
        }
    }

    @Override
    public void onSuccess(JSONObject result) {
        // Parses the response with Gson according to kind. Kind 8 stores the history and refreshes
        // only when the home content already exists. Kind 9 opens the rent payment URL. Kind 10
        // toggles the "my room" flag, and the default toggles the watched flag, each updating its
        // icon.
        switch (kind) {
            case 8:
                {
                    OdeonHistory history = new GsonBuilder().create().fromJson(result.toString(), OdeonHistory.class);
                    HomeTabsFragment tabsFragment = (HomeTabsFragment) this.value;
                    tabsFragment.history = history;
                    if (tabsFragment.home != null) {
                        tabsFragment.refreshContent();
                    }
                    return;
                }
            case 9:
                {
                    TvodRentFragment fragment = (TvodRentFragment) this.value;
                    RentDataResponse response;
                    // A failure to parse or to open the URL hides the progress bar and shows the
                    // buttons again, so the user can retry instead of being left on a spinner.
                    try {
                        response = new GsonBuilder().create().fromJson(result.toString(), RentDataResponse.class);
                    } catch (JsonIOException e) {
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.buttonContainer.setVisibility(View.VISIBLE);
                        return;
                    } catch (Exception e) {
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.buttonContainer.setVisibility(View.VISIBLE);
                        return;
                    }
                    try {
                        fragment.openPaymentUrl(response.getUrl());
                    } catch (Exception e) {
                        fragment.progressBar.setVisibility(View.GONE);
                        fragment.buttonContainer.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 10:
                {
                    ActionClickListener toggle = (ActionClickListener) this.value;
                    if (!toggle.fragment.isMyRoom) {
                        toggle.imageView.setImageResource(2131231428);
                        toggle.fragment.isMyRoom = true;
                    } else {
                        toggle.imageView.setImageResource(2131231427);
                        toggle.fragment.isMyRoom = false;
                    }
                    // The message is built after the flag flips, so it describes the new state.
                    Toast.makeText(AppController.instance,
                            new StringBuilder("Esta producción ")
                            .append(toggle.fragment.isMyRoom ? " agregó a" : "sacó de")
                            .append(" su sala.").toString(),
                            Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                {
                    MediaActionListener listener = (MediaActionListener) this.value;
                    if (!listener.fragment.complete) {
                        listener.imageView.setImageResource(2131231505);
                        listener.fragment.complete = true;
                    } else {
                        listener.imageView.setImageResource(2131231506);
                        listener.fragment.complete = false;
                    }
                    Toast.makeText(AppController.instance,
                            "Esta producción se marcó como " + (listener.fragment.complete ? "" : "no") + " vista.",
                            Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        // Returns null when no provider client was acquired or the remote call fails. The
        // selection is the fixed clause "query = ?", filled from selectionArgs, and the caller
        // owns and must close any cursor returned.
        ContentProviderClient client = (ContentProviderClient) this.value;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public long n(long from, long to) {
        // Always returns the second argument unchanged.
        return to;
    }

    @Override
    public void onSessionEnded(Session session, int reason) {
        CastSession castSession = (CastSession) session;
        CastPlayerClientService service = (CastPlayerClientService) this.value;
        // Clears the stored session only when the ending one is the same instance, so an already
        // replaced session is left alone.
        if (castSession == service.castSession) {
            service.castSession = null;
        }
    }

    /**
     * With N false the error is stored in F and loading stops. When the cause is a BindException,
     * P is checked before it is incremented, so values 0, 1 and 2 return Loader.RETRY (three retries) and
     * the fourth failure falls through. Any other error is wrapped with the source's address into
     * G.
     */
    @Override
    public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedMs, long durationMs, IOException error, int errorCount) {
        switch (this.kind) {
            case 26:
                {
                    RtpDataLoadable dataLoadable = (RtpDataLoadable) loadable;
                    RtspMediaPeriod session = (RtspMediaPeriod) this.value;
                    if (!session.N) {
                        session.F = error;
                    } else if (error.getCause() instanceof BindException) {
                        // retry a limited number of times when the port is taken
                        if (session.P++ < 3) {
                            return Loader.RETRY;
                        }
                    } else {
                        session.G = new RtspMediaSource.RtspPlaybackException(dataLoadable.w.b.toString(), error);
                    }
                    return Loader.DONT_RETRY;
                }
            // For other kinds the loadable must be an M0.x_2 and value an RtspMessageChannel; the
            // result is DONT_RETRY in every case.
            default:
                {
                    M0.x_2 playlistLoadable = (M0.x_2) loadable;
                    if (!((RtspMessageChannel) this.value).A) {
                        T0_2 current = ((RtspMessageChannel) this.value).b;
                    }
                    return Loader.DONT_RETRY;
                }
        }
    }

    @Override
    public void onSessionEnding(Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public void onLoadCompleted(Loader.Loadable loadable, long elapsedMs, long durationMs) {
        // For kind 26, when session.m() is not 0, finds the loader wrapper whose a.b is this
        // loadable, calls a() on it, and sets session.y.J to 1. When m() is 0, RtspMediaPeriod.y
        // is called unless Q is already set. Other kinds do nothing.
        switch (kind) {
            case 26:
                {
                    RtpDataLoadable dataLoadable = (RtpDataLoadable) loadable;
                    RtspMediaPeriod session = (RtspMediaPeriod) this.value;
                    if (session.m() != 0L) {
                        int index = 0;
                        while (true) {
                            ArrayList loaders = session.z;
                            if (index >= loaders.size()) {
                                break;
                            }
                            RtspMediaPeriod.RtspLoaderWrapper loader = (RtspMediaPeriod.RtspLoaderWrapper) loaders.get(index);
                            if (loader.a.b == dataLoadable) {
                                loader.a();
                                // Stops at the first match, so at most one wrapper is acted on
                                // even if several refer to the same loadable.
                                break;
                            }
                            index++;
                        }
                        session.y.J = 1;
                        return;
                    }
                    if (!session.Q) {
                        RtspMediaPeriod.y(session);
                    }
                    return;
                }
            default:
                {
                    M0.x_2 playlistLoadable = (M0.x_2) loadable;
                    return;
                }
        }
    }

    @Override
    public void onLoadStarted(Loader.Loadable loadable, long elapsedMs, long durationMs, int retryCount) {
    }

    @Override
    public void t(String url, int code, IOException error, byte[] body, Map headers) {
        ((Z1_2) this.value).z(url, code, error, body, headers);
    }

    @Override
    public String toString() {
        StringBuilder builder;
        // Kind 22 prints the component's short flattened name, for example ProviderMetadata{
        // componentName=pkg/.Cls }, and kind 29 wraps the ContentInfo's own string. Other kinds
        // use Object.toString.
        switch (kind) {
            case 22:
                builder = new StringBuilder("ProviderMetadata{ componentName=");
                builder.append(((ComponentName) this.value).flattenToShortString());
                builder.append(" }");
                return builder.toString();
            case 29:
                builder = new StringBuilder("ContentInfoCompat{");
                builder.append(this.value);
                builder.append("}");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onSessionSuspended(Session session, int error) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public long v(long from, long to) {
        return 0L;
    }

    @Override
    public void onSessionStarting(Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        CastSession castSession = (CastSession) session;
        ((CastPlayerClientService) this.value).castSession = castSession;
    }

    @Override
    public void onTaskSuccess(Object result) {
        ((TaskCompletionSource) ((Z4.c_2) this.value).w).a.l();
    }

    @Override
    public long z(long from, long to) {
        // Returns Long.MIN_VALUE + 1, the value Media3 uses for C.TIME_UNSET.
        return -9223372036854775807L;
    }

    /**
     * The general constructor accepts any kind and any value, including null, with no check that
     * they match.
     */
    public TypedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The typed constructors fix the kind and reject null up front: these two through
     * requireNonNull, the Resources and ContentInfo ones through getClass.
     */
    public TypedHolder(g1_2 value) {
        this.kind = 3;
        Objects.requireNonNull(value);
        this.value = value;
    }

    public TypedHolder(K1_2 value) {
        this.kind = 4;
        Objects.requireNonNull(value);
        this.value = value;
    }

    public TypedHolder(Resources value) {
        this.kind = 18;
        value.getClass();
        this.value = value;
    }

    public TypedHolder(Context ctx, Uri uri) {
        this.kind = 24;
        // The unstable client may be null when no provider matches the URI; query and close both
        // allow for that, and close must be called to release it.
        this.value = ctx.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedHolder(ContentInfo value) {
        this.kind = 29;
        value.getClass();
        this.value = value;
    }
}
