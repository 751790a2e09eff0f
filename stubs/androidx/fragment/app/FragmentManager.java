// Stand-in for AndroidX's FragmentManager: runs transactions at once, keeps the back stack; its PopBackStackState: id -1 with flag 1
// (inclusive) pops the whole back stack.
package androidx.fragment.app;

import android.content.res.Configuration;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

import menu.HostActivity;

public class FragmentManager {
    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    public static final class PopBackStackState {
        public final int id;
        public final int flags;

        public PopBackStackState(FragmentManager manager, int id, int flags) {
            this.id = id;
            this.flags = flags;
        }
    }

    public final HostActivity host;
    public ArrayList d;
    public ArrayList l;
    // fragments that can be found by tag (also those kept for the back stack) and those shown
    public final ArrayList<Fragment> active = new ArrayList<>();
    public final ArrayList<Fragment> added = new ArrayList<>();
    // 0 created, 1 started, 2 resumed
    public int state;

    public FragmentManager(HostActivity host) {
        this.host = host;
    }

    // findFragmentByTag
    public Fragment B(String tag) {
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment fragment = active.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    // popBackStackImmediate
    public boolean M() {
        if (d == null || d.isEmpty()) {
            return false;
        }
        pop((BackStackRecord) d.remove(d.size() - 1));
        backStackChanged();
        return true;
    }

    // a PopBackStackState pops the back stack
    public void enqueueAction(PopBackStackState action, boolean allowStateLoss) {
        if (d == null || d.isEmpty()) {
            return;
        }
        // The pop runs at once, while AndroidX queues it for the main thread; id -1 with flag 1
        // pops every record, and any other action pops only the top one, even where AndroidX would
        // pop back to a given id.
        int keep = action.id < 0 && (action.flags & 1) != 0 ? 0 : d.size() - 1;
        while (d.size() > keep) {
            pop((BackStackRecord) d.remove(d.size() - 1));
        }
        backStackChanged();
    }

    // dispatchPrepareOptionsMenu: no fragment here prepares its menu
    public void s() {
    }

    public final void execute(BackStackRecord record) {
        for (FragmentTransaction.Op op : record.ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case 2:
                    for (Fragment other : new ArrayList<>(added)) {
                        if (other != fragment && other.containerId == fragment.containerId && other.container == null) {
                            op.removed.add(other);
                            remove(other, record.addToBackStack);
                        }
                    }
                    add(fragment);
                    break;
                case 3:
                    remove(fragment, record.addToBackStack);
                    break;
                case 6:
                    destroyView(fragment);
                    break;
                case 7:
                    createView(fragment);
                    break;
                // Ops 4 and 5, hide and show in AndroidX, land here and add the fragment, while
                // AndroidX only changes the visibility of its view.
                default:
                    add(fragment);
                    break;
            }
        }
        if (record.addToBackStack) {
            if (d == null) {
                d = new ArrayList();
            }
            d.add(record);
            backStackChanged();
        }
    }

    public final void pop(BackStackRecord record) {
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            FragmentTransaction.Op op = record.ops.get(i);
            switch (op.cmd) {
                case 3:
                    add(op.fragment);
                    break;
                case 6:
                    createView(op.fragment);
                    break;
                case 7:
                    destroyView(op.fragment);
                    break;
                default:
                    remove(op.fragment, false);
                    for (Fragment other : op.removed) {
                        add(other);
                    }
                    break;
            }
        }
    }

    public final void add(Fragment fragment) {
        if (!active.contains(fragment)) {
            active.add(fragment);
        }
        if (!added.contains(fragment)) {
            added.add(fragment);
        }
        createView(fragment);
    }

    // A fragment kept for the back stack can still be found by its tag.
    public final void remove(Fragment fragment, boolean keep) {
        // At most onStop runs on removal, while AndroidX also calls onPause, onDestroyView,
        // onDestroy and onDetach, which this stub does not have.
        destroyView(fragment);
        added.remove(fragment);
        if (!keep) {
            active.remove(fragment);
        }
    }

    public final void createView(Fragment fragment) {
        fragment.N = this;
        if (!fragment.created) {
            fragment.created = true;
            fragment.y(null);
        }
        if (fragment instanceof DialogFragment && fragment.containerId == 0 && fragment.container == null) {
            ((DialogFragment) fragment).showDialog();
        } else {
            ViewGroup container = fragment.container != null ? fragment.container
                    : fragment.containerId != 0 ? (ViewGroup) host.findViewById(fragment.containerId) : null;
            View view = fragment.A(host.getLayoutInflater(), container);
            fragment.b0 = view;
            if (view != null) {
                if (container != null) {
                    container.addView(view);
                }
                fragment.K(view);
            }
        }
        fragment.v(null);
        if (state >= 1) {
            fragment.I();
        }
        if (state >= 2) {
            fragment.G();
        }
        if (fragment.hasMenu) {
            host.invalidateOptionsMenu();
        }
    }

    public final void destroyView(Fragment fragment) {
        if (state >= 1) {
            fragment.J();
        }
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissDialog();
        }
        View view = fragment.b0;
        if (view != null) {
            // Pages shown inside this view (pagers) go with it.
            for (Fragment other : new ArrayList<>(added)) {
                if (other != fragment && other.container != null && isInside(other.container, view)) {
                    remove(other, false);
                }
            }
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            fragment.b0 = null;
        }
        if (fragment.hasMenu) {
            host.invalidateOptionsMenu();
        }
    }

    public final void dispatchState(int newState) {
        int old = state;
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.b0 == null && !(fragment instanceof DialogFragment)) {
                continue;
            }
            if (old < 1 && newState >= 1) {
                fragment.I();
            }
            if (old < 2 && newState >= 2) {
                fragment.G();
            }
            // Going from resumed to started calls nothing, since this stub has no onPause as
            // AndroidX does.
            if (old >= 1 && newState < 1) {
                fragment.J();
            }
        }
    }

    public final void dispatchConfigurationChanged(Configuration configuration) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.b0 != null) {
                fragment.onConfigurationChanged(configuration);
            }
        }
    }

    public final void dispatchCreateOptionsMenu(Menu menu) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.hasMenu && fragment.b0 != null) {
                fragment.z(menu, host.getMenuInflater());
            }
        }
    }

    public final void backStackChanged() {
        if (l != null) {
            for (Object listener : new ArrayList<>(l)) {
                if (listener instanceof OnBackStackChangedListener) {
                    ((OnBackStackChangedListener) listener).onBackStackChanged();
                }
            }
        }
    }

    public static boolean isInside(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }
}
