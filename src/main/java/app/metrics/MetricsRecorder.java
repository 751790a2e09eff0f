/*
 * Builds platform playback metrics and track-change events for a playback session and hands each
 * finished object to a background executor wrapped in a MetricsTask. updateFromTimeline fills the
 * shared metricsBuilder and recordTrackChange builds a separate event; both set hasPendingMetrics.
 * finishSession then adds dropped frames, stream and DRM types and the buffering and rebuffer
 * times kept per session id, builds the metrics and resets all per-session state.
 * onSessionFinished triggers that flush only for the active, non-ad session and always drops the
 * session's timing entries, while isCurrentSession compares a pending update's session id with the
 * session manager's current id under the manager's lock.
 */
package app.metrics;

import androidx.annotation.Nullable;

import app.player.MetricsTask;

import app.source.PeriodId;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.common.MediaLocation;
import app.common.MediaTimeline;
import app.common.PlaybackError;
import app.common.TimelinePeriod;
import app.common.TimelineWindow;
import app.common.TrackFormat;

import app.util.ExecutorFactory;
import app.util.MediaUtil;

public final class MetricsRecorder {
    /**
     * The application context, so the recorder keeps no reference to the caller's own context.
     */
    public final Context appContext;
    public final ViewTransitioner sessionManager;
    public final PlaybackSession session;
    public final Executor executor;
    /**
     * Scratch objects reused by updateFromTimeline on every call; their contents hold only until
     * the next lookup.
     */
    public final TimelineWindow window;
    public final TimelinePeriod period;
    /**
     * Maps a session id to its rebuffer time in milliseconds as a Long; finishSession treats a
     * missing entry as 0, and the buffering map below works the same way.
     */
    public final HashMap rebufferMsBySession;
    public final HashMap bufferingMsBySession;
    /**
     * Base for the time-since-created value of each track-change event.
     */
    public final long startTimeMs;
    public PendingFormatUpdate pendingEvent;
    public PendingFormatUpdate pendingVideoEvent;
    public PendingFormatUpdate pendingAudioEvent;
    public String activeSessionId;
    public int lastPeriodIndex;
    public int lastStateIndex;
    public int state;
    public int droppedFrameCount;
    public int bufferedCount;
    public int streamType;
    public int drmType;
    public boolean isSeeking;
    public boolean isInterrupted;
    public boolean hasPendingMetrics;
    public PlaybackMetrics.Builder metricsBuilder;

    public TrackFormat videoFormat;
    public TrackFormat audioFormat;
    public TrackFormat textFormat;

    public PlaybackError playbackError;

    public MetricsRecorder(Context context, PlaybackSession session) {
        appContext = context.getApplicationContext();
        this.session = session;
        executor = ExecutorFactory.newExecutor();
        window = new TimelineWindow();
        period = new TimelinePeriod();

        rebufferMsBySession = new HashMap();
        bufferingMsBySession = new HashMap();

        startTimeMs = SystemClock.elapsedRealtime();
        lastPeriodIndex = 0;
        lastStateIndex= 0;
        sessionManager = new ViewTransitioner();
        // Registers this recorder with its session manager.
        sessionManager.listener = this;
    }

    /**
     * Returns false for a null update; the current id is read while holding the manager's monitor,
     * and a null current id never matches.
     */
    public final boolean isCurrentSession(@Nullable PendingFormatUpdate pending) {
        if (pending != null) {
            String sessionId = (String) pending.sessionId;
            String currentSessionId;
            synchronized (sessionManager) {
                currentSessionId = sessionManager.currentSessionId;
            }
            if (sessionId.equals(currentSessionId)) {
                return true;
            }
        }
        return false;
    }

    public final void finishSession() {
        PlaybackMetrics.Builder builder = metricsBuilder;
        // Nothing is sent when no builder exists or nothing was recorded since the last flush; the
        // reset below still runs in both cases.
        if (builder != null && hasPendingMetrics) {
            AlertBuilder.setDroppedFrameCount(builder, droppedFrameCount);
            AlertBuilder.setStreamType(builder, streamType);
            AlertBuilder.setDrmType(builder, drmType);

            Long bufferingTime = (Long) bufferingMsBySession.get(activeSessionId);
            DialogHost.setBufferingTime(metricsBuilder,
                bufferingTime == null ? 0 : bufferingTime);
            Long rebufferTime = (Long) rebufferMsBySession.get(activeSessionId);
            DialogHost.setRebufferTime(metricsBuilder,
                rebufferTime == null ? 0 : rebufferTime);
            // Rebuffered is 1 only for a positive stored time; a stored 0L or no entry both give
            // 0.
            DialogHost.setRebuffered(metricsBuilder,
                (rebufferTime != null && rebufferTime > 0L) ? 1 : 0);

            PlaybackMetrics builderMetrics = metricsBuilder.build();
            MetricsTask task = new MetricsTask(5, this, builderMetrics);
            executor.execute(task);
        }

        // The next session starts with no builder, zero counters and no formats, whether or not
        // metrics were sent.
        metricsBuilder = null;
        activeSessionId = null;
        droppedFrameCount = 0;
        streamType = 0;
        drmType = 0;
        videoFormat = null;
        audioFormat = null;
        textFormat = null;
        hasPendingMetrics = false;
    }

    public final void updateFromTimeline(MediaTimeline timeline, PeriodId mediaPeriodId) {
        PlaybackMetrics.Builder builder = metricsBuilder;

        // Nothing is recorded without a period id, or when the period's uid is not in the
        // timeline.
        if (mediaPeriodId == null) return;

        int periodIndex = timeline.indexOfPeriod(mediaPeriodId.periodUid);
        if (periodIndex == -1) return;

        // The period is resolved first because its windowIndex selects the window.
        timeline.getPeriod(periodIndex, period, false);
        timeline.getWindow(period.windowIndex, window);
        int contentType = 0;
        MediaLocation location = window.mediaItem.location;
        if (location != null) {
            // Maps the inferred content type onto the value reported to the builder.
            switch (MediaUtil.inferContentType(location.uri, location.mimeType)) {
                // For example an inferred 0 is reported as 3; with no location the reported type
                // stays 0.
                case 0:
                    contentType = 3;
                    break;
                case 1:
                    contentType = 5;
                    break;
                case 2:
                    contentType = 4;
                    break;
                default:
                    contentType = 1;
            }
        }
        DialogHost.setContentType(builder, contentType);

        // -9223372036854775807L marks an unset duration.
        if (window.durationUs != -9223372036854775807L && !window.isPlaceholder && !window.isDynamic &&
            !window.isLive()) {
            // Reached only for a finite, static, non-placeholder, non-live window; the duration is
            // converted from microseconds to milliseconds.
            DialogHost.setMediaDuration(builder,
                MediaUtil.usToMs(
                    window.durationUs));
        }

        // Live windows report playback type 2, all others 1.
        DialogHost.setPlaybackType(builder, window.isLive() ? 2 : 1);
        hasPendingMetrics = true;
    }

    public final void onSessionFinished(PlaybackEventTime eventTime, String sessionId) {
        PeriodId mediaPeriodId = eventTime.mediaPeriodId;
        // Ad periods never flush the session; a null period id counts as content.
        if ((mediaPeriodId == null || !mediaPeriodId.isAd()) && sessionId.equals(activeSessionId)) {
            finishSession();
        }

        // Timing entries are dropped for every finished session, active or not, so they cannot
        // reach a later flush.
        bufferingMsBySession.remove(sessionId);
        rebufferMsBySession.remove(sessionId);
    }

    public final void recordTrackChange(
        int type,
        long timeMs,
        @Nullable TrackFormat format,
        int reason) {
        // Event time is relative to recorder creation; created at 1000 and called with 4500, it
        // reports 3500.
        TrackChangeEvent.Builder builder = AlertBuilder.newTrackChangeBuilder(type)
            .setTimeSinceCreatedMillis(timeMs - startTimeMs);

        if (format != null) {
            AlertBuilder.setTrackOn(builder);

            // Reason 1 maps to 2, 2 to 3, 3 to 4, and any other value to 1.
            switch (reason) {
                case 1:
                    AlertBuilder.setTransitionReason(builder, 2);
                    break;
                case 2:
                    AlertBuilder.setTransitionReason(builder, 3);
                    break;
                case 3:
                    AlertBuilder.setTransitionReason(builder, 4);
                    break;
                default:
                    AlertBuilder.setTransitionReason(builder, 1);
            }

            final String sampleMimeType = format.sampleMimeType;
            if (sampleMimeType != null) {
                AlertBuilder.setSampleMimeType(builder, sampleMimeType);
            }

            final String containerMimeType = format.containerMimeType;
            if (containerMimeType != null) {
                AlertBuilder.setContainerMimeType(builder, containerMimeType);
            }

            final String codecs = format.codecs;
            if (codecs != null) {
                AlertBuilder.setCodecName(builder, codecs);
            }

            // -1 marks an unset numeric field, which is then left off the event; the checks below
            // follow the same rule.
            final int bitrate = format.bitrate;
            if (bitrate != -1) {
                AlertBuilder.setBitrate(builder, bitrate);
            }

            final int width = format.width;
            if (width != -1) {
                AlertBuilder.setWidth(builder, width);
            }

            final int height = format.height;
            if (height != -1) {
                AlertBuilder.setHeight(builder, height);
            }

            final int channelCount = format.channelCount;
            if (channelCount != -1) {
                AlertBuilder.setChannelCount(builder, channelCount);
            }

            final int samplingRate = format.sampleRate;
            if (samplingRate != -1) {
                DialogHost.setSampleRate(builder, samplingRate);
            }

            final String language = format.language;
            if (language != null) {
                // Splits the tag into language and optional region.
                String[] parts = language.split("-", -1);
                Pair languageAndRegion =
                    Pair.create(parts[0], parts.length >= 2 ? parts[1] : null);
                DialogHost.setLanguage(builder, (String) languageAndRegion.first);
                if (languageAndRegion.second != null) {
                    DialogHost.setLanguageRegion(builder, (String) languageAndRegion.second);
                }
            }

            final float frameRate = format.frameRate;
            if (frameRate != -1) {
                AlertBuilder.setFrameRate(builder, frameRate);
            }
        } else {
            AlertBuilder.setTrackOff(builder);
        }

        // Set even for a track-off event, so the next finishSession sends metrics.
        hasPendingMetrics = true;
        TrackChangeEvent event = builder.build();
        // The event is dispatched at once, unlike the metrics, which wait for finishSession.
        MetricsTask task = new MetricsTask(2, this,
            event);
        executor.execute(task);
    }
}
