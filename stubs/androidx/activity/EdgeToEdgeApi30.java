// Stand-in for AndroidX's EdgeToEdgeApi30.
package androidx.activity;

public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
}
