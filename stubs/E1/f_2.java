// Stand-in for Media3's Loader.LoadErrorAction: retry or not
package E1;

public class f_2 {
    public final boolean retry;

    public f_2(boolean retry) {
        this.retry = retry;
    }
}
