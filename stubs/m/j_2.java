// Stand-in for AppCompat's MenuBuilder.Callback
package m;

import android.view.MenuItem;

public interface j_2 {
    boolean i(l_2 menu, MenuItem item);

    void m(l_2 menu);
}
