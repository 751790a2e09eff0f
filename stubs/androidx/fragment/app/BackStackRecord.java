// Stand-in for AndroidX's BackStackRecord: a fragment transaction, run by its manager on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord extends FragmentTransaction {
    public final FragmentManager q;
    public boolean p;
    public boolean addToBackStack;
    public final ArrayList<Op> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        q = manager;
    }

    // addOp
    public final void b(Op op) {
        ops.add(op);
    }

    // doAddOp: cmd 1 add, 2 replace
    public final void e(int containerId, Fragment fragment, String tag, int cmd) {
        fragment.tag = tag;
        fragment.containerId = containerId;
        b(new Op(cmd, fragment));
    }

    public final BackStackRecord addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    // commitInternal
    public final void d(boolean allowStateLoss) {
        q.execute(this);
    }
}
