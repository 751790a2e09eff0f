// Stand-in for GMS common's TelemetryLoggingClient
package l3;

import com.google.android.gms.common.internal.BaseGmsClient;

public class c_2 extends BaseGmsClient {
}
