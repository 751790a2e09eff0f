// Stand-in for Volley's HurlStack.UrlConnectionInputStream: the body (or error body) of a connection, closed with it.
package com.android.volley.toolbox;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class UrlConnectionInputStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public UrlConnectionInputStream(HttpURLConnection connection) {
        super(body(connection));
        this.connection = connection;
    }

    static InputStream body(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException notOk) {
            InputStream error = connection.getErrorStream();
            // A missing error body becomes an empty stream here; Volley passes the null on.
            return error != null ? error : new ByteArrayInputStream(new byte[0]);
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        connection.disconnect();
    }
}
