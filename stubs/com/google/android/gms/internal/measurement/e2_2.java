// Stand-in for Guava's Preconditions.checkArgument (merged into this class)
package com.google.android.gms.internal.measurement;

public class e2_2 {
    public static void h(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }
}
