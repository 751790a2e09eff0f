// Stand-in for Media3's TimeBar.OnScrubListener: scrub start (d), stop (f: canceled, position) and move (h)
package G1;

public interface J {
    void d(long position);

    void f(boolean canceled, long position);

    void h(long position);
}
