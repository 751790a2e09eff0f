/*
 * Ties a repeating progress task to player state: on construction it registers itself in the
 * host's listener list and posts the task to a main-thread handler, then posts or removes that
 * task as playback state and playing status change. Every other PlayerListener callback ignores
 * its event.
 */
package app.ui;

import exoplayer.PlayerImpl;

import app.tasks.ProgressTask;

import android.os.Handler;
import android.os.Looper;

import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

import app.video.VideoDimensions;

import app.common.DeviceStatus;
import app.common.MediaDescription;
import app.common.MediaEntry;
import app.common.PlaybackError;
import app.common.PlaybackPosition;
import app.common.PlayerCommands;
import app.common.PlayerEvents;
import app.common.PlayerListener;
import app.common.PlayerMetrics;
import app.common.SelectionParams;
import app.common.TimedMetadata;
import app.common.TrackList;

import text.CueGroup;

public final class PlayerEventListener implements PlayerListener {
    public final MediaPlayerActivity activity;
    /**
     * Bound to the main looper, so progressTask runs on the main thread.
     */
    public final Handler handler;
    public final ProgressTask progressTask;
    public PlayerImpl host;

    public PlayerEventListener(PlayerImpl host, MediaPlayerActivity activity) {
        this.host = host;
        this.activity = activity;
        handler = new Handler(Looper.getMainLooper());
        progressTask = new ProgressTask(this, 7);

        // All fields are set before registering, so a callback arriving right after this line
        // finds the handler and task ready.
        host.listeners.add(this);
        // The task runs once here even if the player is not playing yet.
        handler.post(progressTask);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Progress updates run in state 3 and stop in states 4 and 1.
        if (playbackState == 3) {
            // Posting while a copy is already queued adds another, and removeCallbacks removes
            // every queued copy; states such as 2 leave the task as it is.
            handler.post(progressTask);
        } else if (playbackState == 4
            || playbackState == 1) {
            handler.removeCallbacks(progressTask);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Both this and onPlaybackStateChanged start or stop the same task, so whichever event
        // arrives last decides.
        if (isPlaying) {
            handler.post(progressTask);
        } else {
            handler.removeCallbacks(progressTask);
        }
    }

    /**
     * The remaining callbacks do nothing; progress updates depend only on the two methods above.
     */
    @Override
    public final void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
    }

    @Override
    public final void onPlaybackReasonChanged(int reason) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    @Override
    public void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onShuffleModeChanged(boolean enabled) {
    }

    @Override
    public void onDeviceStatusChanged(DeviceStatus status) {
    }

    @Override
    public void onSuppressionStateChanged(int state) {
    }

    @Override
    public void onPositionChanged(int pos) {
    }

    @Override
    public void onMediaItemTransition(MediaEntry item, int reason) {
    }

    @Override
    public void onMetadata(TimedMetadata metadata) {
    }

    @Override
    public void onMediaMetadataChanged(MediaDescription metadata) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onCues(CueGroup cues) {
    }

    @Override
    public void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    @Override
    public void onEvents(PlayerEvents events) {
    }

    @Override
    public void onTracksChanged(TrackList tracks) {
    }

    @Override
    public void onTrackSelectionParametersChanged(SelectionParams params) {
    }

    /**
     * Ignores the combined state change too, so only onPlaybackStateChanged reacts to playback
     * state.
     */
    @Override
    public void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }

    @Override
    public void onMetricsChanged(PlayerMetrics metrics) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onPlayWhenReadyUpdated(int event, boolean playWhenReady) {
    }
}
