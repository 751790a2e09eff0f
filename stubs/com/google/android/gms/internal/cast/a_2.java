// Stand-in for GMS's base binder proxy: the remote binder and its interface descriptor
package com.google.android.gms.internal.cast;

import android.os.IBinder;

public class a_2 {
    public final IBinder e;
    public final String f;

    public a_2(IBinder remote, String descriptor) {
        this.e = remote;
        this.f = descriptor;
    }
}
