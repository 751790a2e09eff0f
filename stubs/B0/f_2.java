// Stand-in for Volley's ImageLoader: fetches an image through the request queue, decodes it and keeps it in memory.
package B0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

public final class f_2 {
    public final s2.j_2 queue;
    public final LruCache<String, Bitmap> cache = new LruCache<>(64);

    public f_2(s2.j_2 queue) {
        this.queue = queue;
    }

    public void a(String url, t2.h listener) {
        Bitmap cached = cache.get(url);
        if (cached != null) {
            listener.v(new t2.g_2(cached), true);
            return;
        }
        s2.l_2 loaded = bitmap -> {
            cache.put(url, (Bitmap) bitmap);
            listener.v(new t2.g_2((Bitmap) bitmap), false);
        };
        queue.add(new s2.i_2(0, url, loaded, listener) {
            @Override
            public A0.c_2 n(w0.o_2 response) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(response.c, 0, response.c.length);
                if (bitmap == null) {
                    return new A0.c_2(new s2.m_2(response));
                }
                return new A0.c_2(bitmap, null);
            }
        });
    }
}
