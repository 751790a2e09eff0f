// Stand-in for AndroidX's FragmentTransaction.Op: one command (1 add, 2 replace, 3 remove, 6 detach, 7 attach) on a fragment.
package androidx.fragment.app;

import java.util.ArrayList;

public final class Q_2 {
    public final int cmd;
    public final Fragment fragment;
    public final ArrayList<Fragment> removed = new ArrayList<>();

    public Q_2(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
