/*
 * Volley transport on HttpURLConnection that merges extra and per-request headers and opens one
 * connection per call with redirects off. It sends GET or POST and returns the status and headers,
 * plus a stream over the body when one can exist. The connection stays open only when that stream
 * is returned; in every other case, including exceptions, the finally block disconnects it.
 */
package app.api;

import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.UrlConnectionInputStream;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OdeonHttpStack extends BaseHttpStack {
    /**
     * Flattens a header map with several values per name into one Header per value, so two
     * Set-Cookie values give two Headers. The null key, which HttpURLConnection uses for the
     * status line, is skipped.
     */
    public static ArrayList toHeaders(Map headers) {
        ArrayList result = new ArrayList(headers.size());
        Iterator entries = headers.entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (entry.getKey() != null) {
                Iterator values = ((List) entry.getValue()).iterator();

                while(values.hasNext()) {
                    String v = (String)values.next();
                    result.add(new Header((String)entry.getKey(), v));
                }
            }
        }

        return result;
    }

    @Override
    public final HttpResponse f(Request request, Map additionalHeaders) throws IOException {
        HashMap map = new HashMap();
        map.putAll(additionalHeaders);
        // These are put in second, so the request's own headers override additionalHeaders with
        // the same name.
        map.putAll(request.h());
        URL parsedUrl = new URL(request.x);
        HttpURLConnection connection = (HttpURLConnection)parsedUrl.openConnection();
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        // The later call wins, so redirects are never followed and 3xx replies come back
        // unchanged.
        connection.setInstanceFollowRedirects(false);
        // One timeout value bounds both connecting and reading.
        int timeoutMs = request.G.a;
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        // the protocol check has no effect on the connection
        "https".equals(parsedUrl.getProtocol());

        // set once the returned body stream takes over the connection
        boolean keepConnectionOpen = false;
        try {
            Iterator keys = map.keySet().iterator();

            String key;
            while(keys.hasNext()) {
                key = (String)keys.next();
                connection.setRequestProperty(key, (String)map.get(key));
            }

            int method = request.w;
            switch(method) {
                case 0:
                    connection.setRequestMethod("GET");
                    break;
                case 1:
                    connection.setRequestMethod("POST");
                    byte[] body = request.e();
                    // When e() gives null, as for fetchRental's POST with no JSON, nothing is
                    // written and output stays disabled.
                    if (body != null) {
                        connection.setDoOutput(true);
                        // f() supplies Content-Type only when the merged headers did not already
                        // set one.
                        if (!connection.getRequestProperties().containsKey("Content-Type")) {
                            connection.setRequestProperty("Content-Type", request.f());
                        }

                        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                        out.write(body);
                        out.close();
                    }
                    break;
                default:
                    throw new IllegalStateException("Unknown method type.");
            }

            int responseCode = connection.getResponseCode();
            // HttpURLConnection returns -1 when the reply is not valid HTTP.
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }

            // A body is expected unless the status is 1xx, 204 or 304; for example, 200 or 404
            // return a stream, while 204 gets length -1 and no stream.
            if (method != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                keepConnectionOpen = true;
                return new HttpResponse(responseCode, toHeaders(connection.getHeaderFields()), connection.getContentLength(), new UrlConnectionInputStream(connection));
            }

            return new HttpResponse(responseCode, toHeaders(connection.getHeaderFields()), -1, null);
        } finally {
            if (!keepConnectionOpen) {
                connection.disconnect();
            }
        }
    }
}
