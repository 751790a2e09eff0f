// Stand-in for GMS's WebImage: an image URL
package images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteImage implements Parcelable {
    public final Uri url;

    public RemoteImage(Uri url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url.toString());
    }

    public static final Parcelable.Creator<RemoteImage> CREATOR = new Parcelable.Creator<RemoteImage>() {
        @Override
        public RemoteImage createFromParcel(Parcel in) {
            return new RemoteImage(Uri.parse(in.readString()));
        }

        @Override
        public RemoteImage[] newArray(int size) {
            return new RemoteImage[size];
        }
    };
}
