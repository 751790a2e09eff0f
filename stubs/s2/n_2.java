// Stand-in for Volley's NoConnectionError / TimeoutError: the server could not be reached.
package s2;

public final class n_2 extends o_2 {
    public n_2(Throwable cause) {
        super(cause);
    }
}
