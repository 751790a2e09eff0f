// Stand-in for Media3's PlaybackInfo: playback state, play-when-ready and a position anchored to SystemClock
package exoplayer;

import android.os.SystemClock;

public class PlaybackInfo implements Cloneable {
    public int playbackState = 1;
    public boolean playWhenReady;
    public Object periodId = "";
    public Object loadingMediaPeriodId = "";
    public long positionUs;
    public long positionUpdateTimeMs = SystemClock.elapsedRealtime();
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;
    public boolean sleepingForOffload;

    public boolean isPlaying() {
        // Unlike Media3, playback suppression is not considered here.
        return playbackState == 3 && playWhenReady;
    }

    public long getEstimatedPositionUs() {
        // Elapsed time counts at normal speed here, while Media3 scales it by the playback speed.
        return isPlaying() ? positionUs + (SystemClock.elapsedRealtime() - positionUpdateTimeMs) * 1000 : positionUs;
    }

    public PlaybackInfo copy() {
        try {
            return (PlaybackInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public PlaybackInfo copyWithEstimatedPosition() {
        PlaybackInfo info = copy();
        info.positionUs = getEstimatedPositionUs();
        info.positionUpdateTimeMs = SystemClock.elapsedRealtime();
        info.sleepingForOffload = false;
        return info;
    }

    public PlaybackInfo copyWithLoadingMediaPeriodId(Object periodId) {
        PlaybackInfo info = copy();
        info.loadingMediaPeriodId = periodId;
        return info;
    }
}
