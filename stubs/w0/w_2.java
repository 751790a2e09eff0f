// Stand-in for Media3's Util: the device name.
package w0;

public final class w_2 {
    public static final String a = android.os.Build.DEVICE;
}
