// Stand-in for Media3's TimeBar: its OnScrubListener, told of scrub start (d), stop (f: canceled, position) and move (h)
package androidx.media3.ui;

public interface TimeBar {
    interface OnScrubListener {
        void d(long position);

        void f(boolean canceled, long position);

        void h(long position);
    }
}
