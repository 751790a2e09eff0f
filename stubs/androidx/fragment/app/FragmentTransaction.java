// Stand-in for AndroidX's FragmentTransaction, the base of BackStackRecord: its Op, one command (1 add, 2 replace, 3 remove, 6 detach, 7 attach) on a fragment.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    public static final class Op {
        public final int cmd;
        public final Fragment fragment;
        public final ArrayList<Fragment> removed = new ArrayList<>();

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
