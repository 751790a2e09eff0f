// Stand-in for GMS measurement's register-listener task (no measurement service here)
package com.google.android.gms.internal.measurement;

public class X_2 implements Runnable {
    public X_2(l0_2 sdk, i0_2 listener) {
    }

    @Override
    public void run() {
    }
}
