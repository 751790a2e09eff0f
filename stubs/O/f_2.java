// Stand-in for AndroidX core's ContentInfoCompat.Compat: the wrapped ContentInfo, its source, flags and clip
package O;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    ContentInfo C();

    int G();

    int i();

    ClipData j();
}
