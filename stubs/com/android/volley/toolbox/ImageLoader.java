// Stand-in for Volley's ImageLoader: fetches an image through the request queue, decodes it and keeps it in memory;
// its ImageContainer (the loaded bitmap) and ImageListener (receives a loaded bitmap, or the error).
package com.android.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public final class ImageLoader {
    public final RequestQueue queue;
    public final LruCache<String, Bitmap> cache = new LruCache<>(64);

    public ImageLoader(RequestQueue queue) {
        this.queue = queue;
    }

    public void get(String url, ImageListener listener) {
        Bitmap cached = cache.get(url);
        // On a miss, Volley first calls onResponse with an empty container; this stub does not.
        if (cached != null) {
            listener.onResponse(new ImageContainer(cached), true);
            return;
        }
        Response.Listener loaded = bitmap -> {
            cache.put(url, (Bitmap) bitmap);
            listener.onResponse(new ImageContainer((Bitmap) bitmap), false);
        };
        // Each miss sends its own request, unlike Volley, which joins calls for an in-flight url.
        queue.add(new Request(0, url, loaded, listener) {
            @Override
            public Response parseNetworkResponse(NetworkResponse response) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(response.data, 0, response.data.length);
                if (bitmap == null) {
                    return new Response(new s2.m_2(response));
                }
                return new Response(bitmap, null);
            }
        });
    }

    public static final class ImageContainer {
        public final Bitmap a;

        public ImageContainer(Bitmap bitmap) {
            this.a = bitmap;
        }
    }

    public interface ImageListener extends Response.ErrorListener {
        void onResponse(ImageContainer container, boolean isImmediate);
    }
}
