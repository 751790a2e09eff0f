// Stand-in for the Cast framework's CastButtonFactory: the media-route menu item shows only while a cast session exists, since no device is ever found
package app.cast;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import com.google.android.gms.cast.framework.CastContext;

public class CastButtonHelper {
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        item.setVisible(CastContext.getInstance(context).sessionManager.getCurrentSession() != null);
        return item;
    }
}
