// Stand-in for the Cast framework's media ImagePicker: picks the first image of the metadata; value is its binder stub
package app.media;

import app.cast.ui.ImagePickerStub;
import castdata.ImageMetadata;
import images.RemoteImage;

public class ImageSelector {
    public final ImagePickerStub value = new ImagePickerStub(this);

    public static RemoteImage pickImage(ImageMetadata metadata, int type) {
        return metadata == null || metadata.images.isEmpty() ? null : metadata.images.get(0);
    }
}
