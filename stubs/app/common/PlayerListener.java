// Stand-in for Media3's Player.Listener: every callback defaults to doing nothing
package app.common;

import app.video.VideoDimensions;
import java.util.List;
import text.CueGroup;

public interface PlayerListener {
    default void onEvents(PlayerEvents events) {}
    default void onTimelineChanged(MediaTimeline timeline) {}
    default void onMediaItemTransition(MediaEntry item, int reason) {}
    default void onTracksChanged(TrackList tracks) {}
    default void onMediaMetadataChanged(MediaDescription metadata) {}
    default void onLoadingChanged(boolean isLoading) {}
    default void onAvailableCommandsChanged(PlayerCommands commands) {}
    default void onTrackSelectionParametersChanged(SelectionParams params) {}
    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {}
    default void onPlaybackStateChanged(int playbackState) {}
    default void onPlayWhenReadyChanged(boolean playWhenReady) {}
    default void onPlayWhenReadyUpdated(int reason, boolean playWhenReady) {}
    default void onSuppressionStateChanged(int state) {}
    default void onIsPlayingChanged(boolean isPlaying) {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onShuffleModeChanged(boolean enabled) {}
    default void onPlayerError(PlaybackError error) {}
    default void onPlayerErrorChanged(PlaybackError error) {}
    default void onPlaybackReasonChanged(int reason) {}
    default void onPositionChanged(int pos) {}
    default void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {}
    default void onMetricsChanged(PlayerMetrics metrics) {}
    default void onDeviceStatusChanged(DeviceStatus status) {}
    default void onVideoSizeChanged(VideoDimensions videoSize) {}
    default void onSurfaceSizeChanged(int width, int height) {}
    default void onRenderedFirstFrame() {}
    default void onCues(List cues) {}
    default void onCues(CueGroup cues) {}
    default void onMetadata(TimedMetadata metadata) {}
}
