// Stand-in for GMS measurement's dynamite service interface
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface DynamiteService {
    void registerOnMeasurementEventListener(i0_2 listener) throws RemoteException;
}
