// Stand-in for Volley's ImageLoader.ImageContainer: the loaded bitmap.
package t2;

import android.graphics.Bitmap;

public final class g_2 {
    public final Bitmap a;

    public g_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
