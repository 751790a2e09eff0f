/*
 * Connects a FragmentManager to one BaseActivity callback: setListener adds or removes this entry
 * in the manager's l list as a callback appears or disappears, and onBackStackChanged forwards to
 * that callback. The two query methods read the size of the manager's d list, counting 0 when it
 * is null.
 */
package app.ui;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.ui2.BaseActivity;

public final class BackStackEntry implements FragmentManager.OnBackStackChangedListener {
    public FragmentManager manager;
    public BaseActivity callback;
    public Integer index;

    public final Fragment getBackStackFragment() {
        FragmentManager fragmentManager = manager;
        // Passes the size of d as a decimal string to B; a size of 2 becomes "2".
        return fragmentManager.B(
            Integer.valueOf(
                    fragmentManager.d
                        != null
                        ? fragmentManager.d.size()
                        : 0)
                .toString());
    }

    public final int getBackStackEntryCount() {
        // Counts one more when a fragment tagged "0" is present.
        FragmentManager fragmentManager = manager;
        ArrayList backStackRecords = fragmentManager.d;
        return (backStackRecords != null ? backStackRecords.size() : 0)
            + (fragmentManager.B("0") != null ? 1 : 0);
    }

    public final void setListener(@Nullable BaseActivity listener) {
        FragmentManager fragmentManager = manager;
        // Only a change from no callback to one adds this entry and only the reverse removes it;
        // swapping one callback for another just replaces the field, so the entry is never added
        // twice.
        if (callback == null && listener != null) {
            if (fragmentManager.l == null) {
                fragmentManager.l = new ArrayList();
            }
            fragmentManager.l.add(this);
        } else if (callback != null && listener == null) {
            ArrayList callbacks = fragmentManager.l;
            if (callbacks != null) {
                callbacks.remove(this);
            }
        }

        callback = listener;
    }

    @Override
    public final void onBackStackChanged() {
        // Needs a callback to be set; setListener(null) also takes this entry out of l.
        callback.onBackStackChanged();
    }
}
