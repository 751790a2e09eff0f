// Stand-in for MediaRouter: its RouteInfo, a route and whether it was selected
package androidx.mediarouter.media;

public final class MediaRouter {
    public static class RouteInfo {
        public boolean selected;

        public void l(boolean select) {
            selected = select;
        }
    }
}
