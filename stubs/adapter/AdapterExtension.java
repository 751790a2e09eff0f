// Stand-in for FastAdapter's IAdapterExtension: saves/restores its state in a Bundle and hears item clicks (d = onClick).
package adapter;

import android.os.Bundle;
import android.view.View;

import navitems.NavItem;

public interface AdapterExtension {
    void saveState(Bundle bundle);

    void restoreState(String prefix, Bundle bundle);

    void d(View view, int position, NavItem item);
}
