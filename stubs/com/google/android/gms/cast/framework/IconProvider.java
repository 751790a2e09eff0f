// Stand-in for a Cast framework option default (type only)
package com.google.android.gms.cast.framework;

public class IconProvider {
}
