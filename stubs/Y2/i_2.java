// Stand-in for the Cast framework's SessionManagerListener: w starting, H started, K start failed, q ending, o ended, b resuming, x resumed, e resume failed, u suspended
package Y2;

public interface i_2 {
    void w(g_2 session);

    void H(g_2 session, String sessionId);

    void K(g_2 session, int error);

    void q(g_2 session);

    void o(g_2 session, int error);

    void b(g_2 session, String sessionId);

    void x(g_2 session, boolean wasSuspended);

    void e(g_2 session, int error);

    void u(g_2 session, int reason);
}
