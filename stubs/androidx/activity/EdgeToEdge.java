// Stand-in for AndroidX's EdgeToEdge: holds the implementation picked for this API level.
package androidx.activity;

public final class EdgeToEdge {
    public static EdgeToEdgeBase a;
}
