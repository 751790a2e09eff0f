// Stand-in for Volley's post-delivery Runnable
package X2;

public interface x_2 extends Runnable {
}
