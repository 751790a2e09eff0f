// Stand-in for AndroidX's BackStackRecord: a fragment transaction, run by its manager on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    public final H_2 q;
    public boolean p;
    public boolean addToBackStack;
    public final ArrayList<Q_2> ops = new ArrayList<>();

    public a_2(H_2 manager) {
        q = manager;
    }

    // addOp
    public final void b(Q_2 op) {
        ops.add(op);
    }

    // doAddOp: cmd 1 add, 2 replace
    public final void e(int containerId, Fragment fragment, String tag, int cmd) {
        fragment.tag = tag;
        fragment.containerId = containerId;
        b(new Q_2(cmd, fragment));
    }

    public final a_2 addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    // commitInternal
    public final void d(boolean allowStateLoss) {
        q.execute(this);
    }
}
