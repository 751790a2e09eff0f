// Stand-in for the Cast framework's ImageHints: the kind of image wanted
package app.cast.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only the image type; the Cast framework's ImageHints also carries a width and height.
 */
public class ImageHintsParcel implements Parcelable {
    public final int imageType;

    public ImageHintsParcel(int imageType) {
        this.imageType = imageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageType);
    }

    public static final Parcelable.Creator<ImageHintsParcel> CREATOR = new Parcelable.Creator<ImageHintsParcel>() {
        @Override
        public ImageHintsParcel createFromParcel(Parcel in) {
            return new ImageHintsParcel(in.readInt());
        }

        @Override
        public ImageHintsParcel[] newArray(int size) {
            return new ImageHintsParcel[size];
        }
    };
}
