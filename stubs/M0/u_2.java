// Stand-in for Media3 RTSP's RtspUdpUnsupportedTransportException
package M0;

public class u_2 extends D0.a_2 {
    public u_2(String message) {
        super(message, null);
    }
}
