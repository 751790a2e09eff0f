// Stand-in for GMS common's BaseGmsClient: its service interface (none here)
package com.google.android.gms.common.internal;

public class BaseGmsClient {
    public Object u() {
        return null;
    }
}
