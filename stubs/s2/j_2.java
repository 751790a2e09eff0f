// Stand-in for Volley's RequestQueue: worker threads send each request through the HTTP stack, parse it with the
// request's own n() and deliver the result or the error on the main looper. With the system property odeon.backend
// set, https://host/path?q is sent to <odeon.backend>/host/path?q instead.
package s2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class j_2 {
    public final d2.a_2 stack;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService workers = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "volley-network");
        thread.setDaemon(true);
        return thread;
    });

    public j_2(d2.a_2 stack) {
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

    public i_2 add(i_2 request) {
        request.x = backendUrl(request.x);
        workers.execute(() -> {
            A0.c_2 response;
            try {
                response = request.n(fetch(request));
            } catch (o_2 error) {
                response = new A0.c_2(error);
            } catch (RuntimeException error) {
                response = new A0.c_2(new o_2(error));
            }
            A0.c_2 result = response;
            mainHandler.post(() -> request.deliver(result));
        });
        return request;
    }

    // A 2xx answer comes back; a 3xx is a redirect error, any other code an error with the response; a timeout is
    // retried as the retry policy allows.
    w0.o_2 fetch(i_2 request) throws o_2 {
        while (true) {
            t2.a_2 http;
            byte[] data;
            try {
                http = stack.f(request, Collections.emptyMap());
                data = http.d == null ? new byte[0] : http.d.readAllBytes();
                if (http.d != null) {
                    http.d.close();
                }
            } catch (SocketTimeoutException timeout) {
                if (request.G.retry()) {
                    continue;
                }
                throw new n_2(timeout);
            } catch (IOException unreachable) {
                throw new n_2(unreachable);
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            Iterator entries = http.b.iterator();
            while (entries.hasNext()) {
                f_2 header = (f_2) entries.next();
                headers.put(header.a, header.b);
            }
            w0.o_2 response = new w0.o_2(http.a, data, headers);
            if (http.a >= 200 && http.a < 300) {
                return response;
            }
            if (http.a >= 300 && http.a < 400) {
                throw new m_2(response);
            }
            throw new o_2(response);
        }
    }
}
