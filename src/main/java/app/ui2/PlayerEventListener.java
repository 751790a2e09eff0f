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

    @Override
    public void onMetadata(TimedMetadata mediaMetadata) {
    }

    @Override
    public void onAvailableCommandsChanged(PlayerCommands mediaPlaylist) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onTimelineChanged(MediaTimeline paramTimeline) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPositionChanged(int shuffleModeEnabled) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackError playbackParameters) {
    }

    @Override
    public void onSuppressionStateChanged(int playbackState) {
    }

    @Override
    public void onPlayerError(PlaybackError error) {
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
    public void onPlayWhenReadyUpdated(int oldPosition, boolean newPosition) {
    }

    @Override
    public void onMediaItemTransition(MediaEntry error, int reason) {
    }

    @Override
    public void onPlaybackReasonChanged(int error) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 4) {
            activity.finish();
        }
    }

    @Override
    public void onMetricsChanged(PlayerMetrics shuffleEnabled) {
    }

    @Override
    public void onMediaMetadataChanged(MediaDescription isPlaying) {
    }

    @Override
    public void onCues(CueGroup playWhenReady) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean duration) {
    }

    @Override
    public void onCues(List metadata) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onDeviceStatusChanged(DeviceStatus reason) {
    }

    @Override
    public void onPositionDiscontinuity( int i, PlaybackPosition k, PlaybackPosition k2) {
        if (i == 1) {
            activity.lastPositionMs = 0;
        }
    }

    @Override
    public void onTrackSelectionParametersChanged(SelectionParams error) {
    }

    @Override
    public void onTracksChanged(TrackList tracks) {
    }
}
