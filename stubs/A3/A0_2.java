// Stand-in for Volley's ResponseDeliveryRunnable: delivers a response to its request, then runs the follow-up
package A3;

public class A0_2 implements Runnable {
    public final s2.i_2 request;
    public final A0.c_2 response;
    public final Runnable after;

    public A0_2(s2.i_2 request, A0.c_2 response, Runnable after, int kind) {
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
