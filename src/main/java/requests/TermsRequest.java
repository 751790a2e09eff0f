/*
 * Volley request of method 0 whose parsed result is the response body decoded into a String.
 * parseNetworkResponse returns that text together with a cache entry built from the response
 * headers.
 */
package requests;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

// GET of the terms page as text, decoded with the response's charset (ISO-8859-1 when it names none).
public final class TermsRequest extends Request {
    public TermsRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            text = new String(response.data, HttpHeaderParser.parseCharset("ISO-8859-1", response.headers));
        } catch (UnsupportedEncodingException e) {
            // When the named charset is unknown, the platform's default charset decodes the bytes
            // instead.
            text = new String(response.data);
        }
        return new Response(text, HttpHeaderParser.parseCacheHeaders(response));
    }
}
