// Stand-in for GMS measurement's log-event task (no measurement service here)
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class Y_2 implements Runnable {
    public Y_2(l0_2 sdk, String origin, String name, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
