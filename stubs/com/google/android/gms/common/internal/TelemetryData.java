// Stand-in for GMS common's TelemetryData: a parcelable written as an empty record
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class TelemetryData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
