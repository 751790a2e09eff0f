// Stand-in for Media3's ExoPlayerImpl: holds the media item, play state and a position clock; reads the item's HLS
// playlist for its length and decodes nothing
package exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import app.common.MediaEntry;
import app.common.PlaybackError;
import app.common.PlaybackPosition;
import app.common.PlayerListener;
import app.metrics.MediaSource;
import events.ListenerRegistry;
import events.ListenerRegistryImpl;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import text.CueGroup;
import util.HandlerWrapper;
import util.ListenerSet;

public class PlayerImpl {
    public final ListenerSet listeners = new ListenerSet();
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public final WakeLockManager wakeLockManager = new WakeLockManager();
    public final WifiLockManager wifiLockManager = new WifiLockManager();
    public final Looper applicationLooper;
    public final PlaybackThread internalPlayer = new PlaybackThread();
    public final HandlerWrapper playbackInfoUpdateHandler;
    public final ListenerRegistry bandwidthMeter = new ListenerRegistryImpl();
    public final MediaSource metrics;
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public MediaEntry mediaItem;
    // Unknown (C.TIME_UNSET) until the item's playlist is read.
    public long durationMs = -9223372036854775807L;
    public int videoScalingMode;
    public Surface ownedSurface;
    public CueGroup currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
    /**
     * Playback ends on this timer for the remaining length, not when renderers finish as in
     * Media3.
     */
    public final Runnable endTask = () -> setPlaybackState(4);

    public PlayerImpl(PlayerBuilder builder) {
        applicationLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        playbackInfoUpdateHandler = new HandlerWrapper(applicationLooper);
        metrics = new MediaSource(new HandlerWrapper(applicationLooper));
        bandwidthMeter.addEventListener(playbackInfoUpdateHandler.handler, metrics);
    }

    public static PlaybackInfo copyWithPlaybackState(PlaybackInfo info, int playbackState) {
        PlaybackInfo copy = info.copy();
        copy.playbackState = playbackState;
        return copy;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public void setMediaItem(MediaEntry item, long startPositionMs) {
        verifyApplicationThread();
        mediaItem = item;
        durationMs = -9223372036854775807L;
        playbackInfo = playbackInfo.copy();
        playbackInfo.positionUs = startPositionMs * 1000;
        for (PlayerListener listener : listeners.listeners) {
            listener.onMediaItemTransition(item, 3);
        }
        if (playbackInfo.playbackState != 1) {
            load();
        }
    }

    public void prepare() {
        verifyApplicationThread();
        // With no media item, prepare ends in a source error here, while Media3 goes straight to
        // the ended state.
        if (playbackInfo.playbackState == 1) {
            load();
        }
    }

    // Buffering while the playlist the item's URL names is read for its length (the sum of its segments), then ready;
    // an item the player could not open reports a source error.
    private void load() {
        MediaEntry item = mediaItem;
        setPlaybackState(2);
        new Thread(() -> {
            long lengthMs = -1;
            // Only a playlist with #EXTINF lines gives a length, so a master playlist or any other
            // file ends as a source error, and no media is read.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(item.location.uri.toString()).openStream(), StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    if (line.startsWith("#EXTINF:")) {
                        lengthMs = Math.max(lengthMs, 0) + Math.round(Double.parseDouble(line.substring(8).split(",")[0]) * 1000);
                    }
                }
            } catch (Exception e) {
                lengthMs = -1;
            }
            long found = lengthMs;
            playbackInfoUpdateHandler.post(() -> loaded(item, found));
        }, "player-load").start();
    }

    private void loaded(MediaEntry item, long lengthMs) {
        if (item != mediaItem) {
            return;
        }
        if (lengthMs < 0) {
            PlaybackError error = new PlaybackError("Source error");
            setPlaybackState(1);
            for (PlayerListener listener : listeners.listeners) {
                listener.onPlayerErrorChanged(error);
                listener.onPlayerError(error);
            }
            return;
        }
        durationMs = lengthMs;
        setPlaybackState(3);
    }

    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        if (playbackInfo.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = playbackInfo.isPlaying();
        playbackInfo = playbackInfo.copyWithEstimatedPosition();
        playbackInfo.playWhenReady = playWhenReady;
        for (PlayerListener listener : listeners.listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady);
        }
        playingChanged(wasPlaying);
    }

    public void seekTo(long positionMs) {
        verifyApplicationThread();
        if (mediaItem == null) {
            return;
        }
        boolean wasPlaying = playbackInfo.isPlaying();
        PlaybackPosition oldPosition = new PlaybackPosition(mediaItem, getCurrentPosition());
        // While the length is unknown the duration is C.TIME_UNSET, a large negative number, so
        // any seek lands at 0 here, while Media3 keeps the requested position.
        long newPositionMs = Math.max(0, Math.min(positionMs, getDuration()));
        playbackInfo = playbackInfo.copyWithEstimatedPosition();
        playbackInfo.positionUs = newPositionMs * 1000;
        for (PlayerListener listener : listeners.listeners) {
            listener.onPositionDiscontinuity(1, oldPosition, new PlaybackPosition(mediaItem, newPositionMs));
        }
        if (playbackInfo.playbackState == 4 && newPositionMs < getDuration()) {
            setPlaybackState(3);
        } else {
            playingChanged(wasPlaying);
        }
    }

    public boolean isPlaying() {
        return playbackInfo.isPlaying();
    }

    public long getCurrentPosition() {
        long positionMs = playbackInfo.getEstimatedPositionUs() / 1000;
        return durationMs < 0 ? positionMs : Math.min(positionMs, durationMs);
    }

    public long getDuration() {
        return durationMs;
    }

    // No renderers run, so messages for them have no receiver.
    public void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    // No surface holder was taken, so there are no callbacks to remove.
    public void removeSurfaceCallbacks() {
    }

    private void setPlaybackState(int playbackState) {
        boolean wasPlaying = playbackInfo.isPlaying();
        playbackInfo = copyWithPlaybackState(playbackInfo.copyWithEstimatedPosition(), playbackState);
        for (PlayerListener listener : listeners.listeners) {
            listener.onPlaybackStateChanged(playbackState);
        }
        playingChanged(wasPlaying);
    }

    // While playing, the end of the item is due after the time that is left.
    private void playingChanged(boolean wasPlaying) {
        Handler handler = playbackInfoUpdateHandler.handler;
        handler.removeCallbacks(endTask);
        boolean playing = playbackInfo.isPlaying();
        if (playing) {
            handler.postDelayed(endTask, Math.max(0, getDuration() - getCurrentPosition()));
        }
        if (playing != wasPlaying) {
            for (PlayerListener listener : listeners.listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }
}
