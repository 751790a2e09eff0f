// Stand-in for AndroidX core's FontProvider.ContentQueryWrapper: queries a fonts provider and releases it
package fontquery;

import android.database.Cursor;
import android.net.Uri;

public interface QueryClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
