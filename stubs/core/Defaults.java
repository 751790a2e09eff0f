// Stand-in for FastAdapter's IIdDistributor.DEFAULT: the shared id distributor (ElementHandler's no-argument kind 3, a counter from -2).
package core;

import app.media2.ElementHandler;

public final class Defaults {
    public static final ElementHandler defaultIdDistributor = new ElementHandler();
}
