// Stand-in for Volley's ResponseDeliveryRunnable: delivers a response to its request, then runs the follow-up
package A3;

import com.android.volley.Request;
import com.android.volley.Response;

public class A0_2 implements Runnable {
    public final Request request;
    public final Response response;
    public final Runnable after;

    public A0_2(Request request, Response response, Runnable after, int kind) {
        this.request = request;
        this.response = response;
        this.after = after;
    }

    @Override
    public void run() {
        request.deliver(response);
        if (after != null) after.run();
    }
}
