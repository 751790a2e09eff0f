// Stand-in for AndroidX's EdgeToEdgeApi23.
package androidx.activity;

public class EdgeToEdgeApi23 extends EdgeToEdgeBase {
}
