// Stand-in for MediaRouter's route chooser dialog: the route being selected (I)
package androidx.mediarouter.app;

import androidx.mediarouter.media.MediaRouter;

public class MediaRouteChooserDialog {
    public MediaRouter.RouteInfo I;
}
