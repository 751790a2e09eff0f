// Stand-in for MediaRouter's chooser route list adapter: the dialog it belongs to (j)
package androidx.mediarouter.app;

public class RouteAdapter {
    public MediaRouteChooserDialog j;
}
