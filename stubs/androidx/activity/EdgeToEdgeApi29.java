// Stand-in for AndroidX's EdgeToEdgeApi29.
package androidx.activity;

public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
}
