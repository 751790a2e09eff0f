// Stand-in for Media3's Util: the device name and the device description used in log lines
package util;

import android.os.Build;

public class Util {
    public static final String DEVICE = Build.DEVICE;
    public static final String DEVICE_DEBUG_INFO = DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
