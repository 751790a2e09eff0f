// Stand-in for AndroidX's SystemBarStyle: the style EdgeToEdge gives a system bar (transparent, colour by day/night).
package androidx.activity;

public final class SystemBarStyle {
}
