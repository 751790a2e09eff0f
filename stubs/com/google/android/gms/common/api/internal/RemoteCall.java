// Stand-in for GMS common's RemoteCall
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void B(Object client, Object completionSource);
}
