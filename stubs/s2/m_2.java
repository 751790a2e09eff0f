// Stand-in for Volley's ParseError / RedirectError: a body that could not be parsed, or a 3xx answer.
package s2;

public final class m_2 extends o_2 {
    public m_2(Throwable cause) {
        super(cause);
    }

    public m_2(w0.o_2 response) {
        super(response);
    }
}
