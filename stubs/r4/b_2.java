// Stand-in for Firebase analytics-connector's event listener adapter
package r4;

public class b_2 {
    public final Object listener;

    public b_2(Object listener) {
        this.listener = listener;
    }
}
