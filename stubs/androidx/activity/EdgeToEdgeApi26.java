// Stand-in for AndroidX's EdgeToEdgeApi26.
package androidx.activity;

public class EdgeToEdgeApi26 extends EdgeToEdgeApi23 {
}
