// Stand-in for GMS common's telemetry service proxy
package l3;

public class a_2 extends com.google.android.gms.internal.cast.a_2 {
    public a_2(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
