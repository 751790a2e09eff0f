// Stand-in for Cast's MediaMetadata: a media type, string values by key and images
package castdata;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import images.RemoteImage;
import java.util.ArrayList;

public class ImageMetadata implements Parcelable {
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";
    public final int mediaType;
    public final Bundle values;
    public final ArrayList<RemoteImage> images;

    public ImageMetadata(int mediaType) {
        this(mediaType, new Bundle(), new ArrayList<>());
    }

    public ImageMetadata(int mediaType, Bundle values, ArrayList<RemoteImage> images) {
        this.mediaType = mediaType;
        this.values = values;
        this.images = images;
    }

    /**
     * Any key is stored without a type check, unlike Cast's MediaMetadata, whose putString throws
     * IllegalArgumentException when a known key holds a type other than string.
     */
    public void putString(String key, String value) {
        values.putString(key, value);
    }

    public void addImage(RemoteImage image) {
        images.add(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mediaType);
        dest.writeBundle(values);
        dest.writeTypedList(images);
    }

    public static final Parcelable.Creator<ImageMetadata> CREATOR = new Parcelable.Creator<ImageMetadata>() {
        @Override
        public ImageMetadata createFromParcel(Parcel in) {
            return new ImageMetadata(in.readInt(), in.readBundle(ImageMetadata.class.getClassLoader()), in.createTypedArrayList(RemoteImage.CREATOR));
        }

        @Override
        public ImageMetadata[] newArray(int size) {
            return new ImageMetadata[size];
        }
    };
}
