// Stand-in for MediaRouter's chooser route row: its icon (v), progress (w) and adapter (y)
package androidx.mediarouter.app;

import android.view.View;

public class w_2 {
    public View v;
    public View w;
    public RouteAdapter y;
}
