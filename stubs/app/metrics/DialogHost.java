// Stand-in for Media3 MediaMetricsListener's other API 31 helpers: platform PlaybackMetrics and TrackChangeEvent setters
package app.metrics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public class DialogHost {
    public static void setBufferingTime(PlaybackMetrics.Builder b, long ms) {
        b.setNetworkTransferDurationMillis(ms);
    }

    public static void setRebufferTime(PlaybackMetrics.Builder b, long bytes) {
        b.setNetworkBytesRead(bytes);
    }

    public static void setRebuffered(PlaybackMetrics.Builder b, int source) {
        b.setStreamSource(source);
    }

    public static void setContentType(PlaybackMetrics.Builder b, int type) {
        b.setStreamType(type);
    }

    public static void setMediaDuration(PlaybackMetrics.Builder b, long ms) {
        b.setMediaDurationMillis(ms);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder b, int type) {
        b.setPlaybackType(type);
    }

    public static void setSampleRate(TrackChangeEvent.Builder b, int rate) {
        b.setAudioSampleRate(rate);
    }

    public static void setLanguage(TrackChangeEvent.Builder b, String language) {
        b.setLanguage(language);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder b, String region) {
        b.setLanguageRegion(region);
    }
}
