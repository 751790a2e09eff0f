// Stand-in for AndroidX core's TypefaceCompatUtil: temporary font files
package typeface;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PositionResolver {
    public static File createTempFile(Context context) {
        try {
            // One createTempFile call; AndroidX instead tries up to 100 numbered pid-and-thread-id
            // names, giving null when none can be made.
            return File.createTempFile(".font" + android.os.Process.myPid(), "-", context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyToFile(File file, InputStream stream) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        try (InputStream stream = resources.openRawResource(id)) {
            return copyToFile(file, stream);
        } catch (IOException e) {
            return false;
        }
    }
}
