// Stand-in for Media3 RTSP's RtspMediaSource: its RtspPlaybackException and RtspUdpUnsupportedTransportException
package androidx.media3.exoplayer.rtsp;

import java.io.IOException;

public final class RtspMediaSource {
    public static class RtspPlaybackException extends IOException {
        public RtspPlaybackException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final class RtspUdpUnsupportedTransportException extends RtspPlaybackException {
        public RtspUdpUnsupportedTransportException(String message) {
            // Sets a null cause, so initCause throws, unlike the library's.
            super(message, null);
        }
    }
}
