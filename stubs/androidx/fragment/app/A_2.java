// Stand-in for AndroidX's FragmentManager menu provider, listed in a Toolbar's menu host.
package androidx.fragment.app;

public final class A_2 {
    public FragmentManager a;
}
