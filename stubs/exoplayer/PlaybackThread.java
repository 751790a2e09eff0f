// Stand-in for Media3's ExoPlayerImplInternal: the playback thread; it only answers the release message (7)
package exoplayer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import util.Clock;
import util.ConditionVariable;

public class PlaybackThread implements Handler.Callback {
    public final Clock clock = Clock.DEFAULT;
    public final Looper playbackLooper;
    public final Handler handler;
    public final long releaseTimeoutMs = 500L;
    public boolean released;

    public PlaybackThread() {
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        playbackLooper = thread.getLooper();
        handler = new Handler(playbackLooper, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every other message is ignored, and released is never set here.
        if (msg.what == 7) {
            ((ConditionVariable) msg.obj).open();
            playbackLooper.quit();
        }
        return true;
    }
}
