// Stand-in for Volley's RequestQueue: worker threads send each request through the HTTP stack, parse it with the
// request's own parseNetworkResponse() and deliver the result or the error on the main looper. With the system
// property odeon.backend set, https://host/path?q is sent to <odeon.backend>/host/path?q instead.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    public final BaseHttpStack stack;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService workers = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "volley-network");
        thread.setDaemon(true);
        return thread;
    });

    public RequestQueue(BaseHttpStack stack) {
        this.stack = stack;
    }

    public static String backendUrl(String url) {
        String backend = System.getProperty("odeon.backend");
        int scheme = url.indexOf("://");
        if (backend == null || backend.isEmpty() || scheme < 0) {
            return url;
        }
        return backend.replaceAll("/+$", "") + "/" + url.substring(scheme + 3).replaceFirst("^([^/:?]+):\\d+", "$1");
    }

    public Request add(Request request) {
        request.x = backendUrl(request.x);
        workers.execute(() -> {
            Response response;
            try {
                response = request.parseNetworkResponse(fetch(request));
            } catch (VolleyError error) {
                response = new Response(error);
            } catch (RuntimeException error) {
                response = new Response(new VolleyError(error));
            }
            Response result = response;
            mainHandler.post(() -> request.deliver(result));
        });
        return request;
    }

    // A 2xx answer comes back; a 3xx is a redirect error, any other code an error with the response; a timeout is
    // retried as the retry policy allows.
    NetworkResponse fetch(Request request) throws VolleyError {
        while (true) {
            HttpResponse http;
            byte[] data;
            try {
                http = stack.f(request, Collections.emptyMap());
                data = http.content == null ? new byte[0] : http.content.readAllBytes();
                if (http.content != null) {
                    http.content.close();
                }
            } catch (SocketTimeoutException timeout) {
                if (request.G.retry()) {
                    continue;
                }
                throw new s2.n_2(timeout);
            } catch (IOException unreachable) {
                throw new s2.n_2(unreachable);
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            Iterator entries = http.headers.iterator();
            while (entries.hasNext()) {
                Header header = (Header) entries.next();
                headers.put(header.name, header.value);
            }
            NetworkResponse response = new NetworkResponse(http.statusCode, data, headers);
            if (http.statusCode >= 200 && http.statusCode < 300) {
                return response;
            }
            if (http.statusCode >= 300 && http.statusCode < 400) {
                throw new s2.m_2(response);
            }
            throw new VolleyError(response);
        }
    }
}
