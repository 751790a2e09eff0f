// Stand-in for the Cast framework's Session: an id and whether it is connected
package Y2;

public class g_2 {
    public final String sessionId;
    public boolean connected;

    public g_2(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isConnected() {
        return connected;
    }
}
