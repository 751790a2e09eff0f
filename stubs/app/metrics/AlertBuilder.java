// Stand-in for Media3 MediaMetricsListener's API 31 helpers: platform PlaybackMetrics and TrackChangeEvent setters
package app.metrics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public class AlertBuilder {
    public static void setDroppedFrameCount(PlaybackMetrics.Builder b, int count) {
        b.setAudioUnderrunCount(count);
    }

    public static void setStreamType(PlaybackMetrics.Builder b, int count) {
        b.setVideoFramesDropped(count);
    }

    public static void setDrmType(PlaybackMetrics.Builder b, int count) {
        b.setVideoFramesPlayed(count);
    }

    public static TrackChangeEvent.Builder newTrackChangeBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static void setTrackOn(TrackChangeEvent.Builder b) {
        b.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void setTrackOff(TrackChangeEvent.Builder b) {
        b.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setTransitionReason(TrackChangeEvent.Builder b, int reason) {
        b.setTrackChangeReason(reason);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder b, String type) {
        b.setSampleMimeType(type);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder b, String type) {
        b.setContainerMimeType(type);
    }

    public static void setCodecName(TrackChangeEvent.Builder b, String codec) {
        b.setCodecName(codec);
    }

    public static void setBitrate(TrackChangeEvent.Builder b, int bitrate) {
        b.setBitrate(bitrate);
    }

    public static void setWidth(TrackChangeEvent.Builder b, int width) {
        b.setWidth(width);
    }

    public static void setHeight(TrackChangeEvent.Builder b, int height) {
        b.setHeight(height);
    }

    public static void setChannelCount(TrackChangeEvent.Builder b, int count) {
        b.setChannelCount(count);
    }

    public static void setFrameRate(TrackChangeEvent.Builder b, float rate) {
        b.setVideoFrameRate(rate);
    }
}
