// Stand-in for WorkManager's network request builder from capabilities and transports
package work;

import android.net.NetworkRequest;

public class RequestSpecs {
    public static RequestSpec build(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int c : capabilities) builder.addCapability(c);
        for (int t : transports) builder.addTransportType(t);
        return new RequestSpec(builder.build());
    }
}
