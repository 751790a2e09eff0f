/*
 * Action-bar operations for the home-as-up indicator: setting it and its content description,
 * reading its current state, and supplying the themed context.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ActionBarDelegate {
    void setHomeIndicator(final Drawable indicator, final int contentDescriptionId);
    
    boolean isHomeAsUpEnabled();
    
    Drawable getHomeAsUpIndicator();
    
    void setHomeContentDescription(final int contentDescriptionId);
    
    Context getThemedContext();
}
