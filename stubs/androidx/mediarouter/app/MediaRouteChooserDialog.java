// Stand-in for MediaRouter's route chooser dialog: the route being selected (I)
package androidx.mediarouter.app;

import I1.E_2;

public class MediaRouteChooserDialog {
    public E_2 I;
}
