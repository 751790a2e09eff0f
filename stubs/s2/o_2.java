// Stand-in for Volley's VolleyError: a failed request, with the server's response when there was one.
package s2;

public class o_2 extends Exception {
    public final w0.o_2 b;

    public o_2(int unused) {
        this.b = null;
    }

    public o_2(w0.o_2 response) {
        this.b = response;
    }

    public o_2(Throwable cause) {
        super(cause);
        this.b = null;
    }
}
