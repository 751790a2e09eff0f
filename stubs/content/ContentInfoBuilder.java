// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompatImpl
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoHolder build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
