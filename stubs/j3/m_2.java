// Stand-in for GMS common's TelemetryData: a parcelable written as an empty record
package j3;

import android.os.Parcel;
import android.os.Parcelable;

public class m_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
