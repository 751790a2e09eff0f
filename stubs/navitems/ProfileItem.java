// Stand-in for MaterialDrawer's ProfileDrawerItem: a profile (the app's profile id, name, avatar URL) for the account header and its profile list.
package navitems;

import android.net.Uri;

import holders.IconHolder;

public class ProfileItem extends NavItem {
    public final String id;

    public ProfileItem(String id, String name, String iconUrl) {
        super(-1L, name, 0);
        this.id = id;
        if (iconUrl != null) {
            this.icon = new IconHolder(Uri.parse(iconUrl));
        }
    }
}
