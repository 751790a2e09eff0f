/*
 * Player callback for the media screen that acts on only three events and ignores the rest. A
 * playback error shows a message and closes the screen, playback state 4 finishes the activity,
 * and a position discontinuity with reason 1 resets lastPositionMs.
 */
package app.ui2;

import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

import java.util.List;

import app.common.MediaDescription;
import app.common.PlayerCommands;
import app.common.PlaybackError;
import app.common.TimedMetadata;
import app.common.DeviceStatus;
import app.common.PlayerMetrics;
import app.common.PlayerListener;
import app.common.PlaybackPosition;
import app.common.TrackList;
import app.common.SelectionParams;
import app.common.MediaTimeline;
import app.common.MediaEntry;
import text.CueGroup;

public final class PlayerEventListener implements PlayerListener {
    public final MediaPlayerActivity activity;

    public PlayerEventListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * This and every other empty override exist only to satisfy PlayerListener.
     */
    @Override
    public void onMetadata(TimedMetadata metadata) {
    }

    @Override
    public void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onTimelineChanged(MediaTimeline timeline) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPositionChanged(int pos) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackError error) {
    }

    @Override
    public void onSuppressionStateChanged(int state) {
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        // Every error, whatever its content, gives the same fixed message and closes the screen
        // through showErrorAndFinish.
        MediaPlayerActivity.showErrorAndFinish(activity,"Error al reproducir el video");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }

    @Override
    public void onPlayWhenReadyUpdated(int reason, boolean playWhenReady) {
    }

    @Override
    public void onMediaItemTransition(MediaEntry item, int reason) {
    }

    @Override
    public void onPlaybackReasonChanged(int reason) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only state 4 is acted on, and the activity finishes without showing any message.
        if (playbackState == 4) {
            activity.finish();
        }
    }

    @Override
    public void onMetricsChanged(PlayerMetrics metrics) {
    }

    @Override
    public void onMediaMetadataChanged(MediaDescription metadata) {
    }

    @Override
    public void onCues(CueGroup cues) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    @Override
    public void onCues(List cues) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onDeviceStatusChanged(DeviceStatus status) {
    }

    @Override
    public void onPositionDiscontinuity( int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        if (reason == 1) {
            // With lastPositionMs back at 0, the lastPositionMs <= 0 check in PlaybackProgressTask
            // passes on its next run, so the new position is reported at once instead of after 60
            // more.
            activity.lastPositionMs = 0;
        }
    }

    @Override
    public void onTrackSelectionParametersChanged(SelectionParams params) {
    }

    @Override
    public void onTracksChanged(TrackList tracks) {
    }
}
