// Stand-in for Media3 MediaMetricsListener's report task: kind 5 reports playback metrics, kind 2 a track change
package app.player;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import app.metrics.MetricsRecorder;

public class MetricsTask implements Runnable {
    public final int kind;
    public final MetricsRecorder recorder;
    public final Object payload;

    public MetricsTask(int kind, MetricsRecorder recorder, Object payload) {
        this.kind = kind;
        this.recorder = recorder;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 5) {
            recorder.session.reportPlaybackMetrics((PlaybackMetrics) payload);
        } else {
            recorder.session.reportTrackChangeEvent((TrackChangeEvent) payload);
        }
    }
}
