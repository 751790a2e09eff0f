// Stand-in for GMS measurement's AppMeasurementSdk client: listeners kept, no service (tasks are dropped)
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class l0_2 {
    public final ArrayList c = new ArrayList();
    public DynamiteService f;

    public void a(Object task) {
    }
}
