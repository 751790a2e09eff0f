// Stand-in for AndroidX's FragmentManager.PopBackStackState: id -1 with flag 1 (inclusive) pops the whole back stack.
package androidx.fragment.app;

public final class G_2 {
    public final int id;
    public final int flags;

    public G_2(H_2 manager, int id, int flags) {
        this.id = id;
        this.flags = flags;
    }
}
