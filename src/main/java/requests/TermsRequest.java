package requests;

import java.io.UnsupportedEncodingException;

// GET of the terms page as text, decoded with the response's charset (ISO-8859-1 when it names none).
public final class TermsRequest extends s2.i_2 {
    public TermsRequest(String url, s2.l_2 listener, s2.k_2 errorListener) {
        super(0, url, listener, errorListener);
    }

    @Override
    public A0.c_2 n(w0.o_2 response) {
        String text;
        try {
            text = new String(response.c, f2.B_2.n("ISO-8859-1", response.d));
        } catch (UnsupportedEncodingException e) {
            text = new String(response.c);
        }
        return new A0.c_2(text, f2.B_2.m(response));
    }
}
