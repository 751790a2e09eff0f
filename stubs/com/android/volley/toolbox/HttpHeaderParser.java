// Stand-in for Volley's HttpHeaderParser: the charset of a response; no cache entries (nothing is cached).
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;

import java.util.Map;

public final class HttpHeaderParser {
    public static String parseCharset(String defaultCharset, Map headers) {
        String contentType = headers == null ? null : (String) headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    /**
     * Always null here, while Volley builds a cache entry unless Cache-Control forbids caching.
     */
    public static Object parseCacheHeaders(NetworkResponse response) {
        return null;
    }
}
