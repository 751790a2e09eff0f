// Stand-in for GMS measurement's event-listener wrapper
package com.google.android.gms.internal.measurement;

public class i0_2 {
    public final Object listener;

    public i0_2(Object listener) {
        this.listener = listener;
    }
}
