/*
 * Binder stub that decodes each incoming transaction by its code, forwards image requests to an
 * ImageSelector, and writes the results into the reply parcel. Codes outside 1 to 4 return false.
 */
package app.cast.ui;

import android.os.Parcel;

import app.media.ImageSelector;

import binder.BinderStub;

import castdata.ImageMetadata;

import com.google.android.gms.internal.cast.B_2;

import images.RemoteImage;

import remote.RemoteObjectHandle;
import remote.RemoteObjectWrapper;

public final class ImagePickerStub extends BinderStub implements ImagePicker {

    public final ImageSelector delegate;

    public ImagePickerStub(ImageSelector selector) {
        super("com.google.android.gms.cast.framework.media.IImagePicker", 1);
        this.delegate = selector;
    }

    @Override
    public final RemoteObjectHandle getImagePicker() {
        return new RemoteObjectWrapper(this.delegate);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        ImageSelector selector = this.delegate;
        if (code == 1) {
            ImageMetadata metadata = (ImageMetadata) B_2.a(parcel, ImageMetadata.CREATOR);
            int readInt = parcel.readInt();
            B_2.b(parcel);
            // getClass() throws NullPointerException when the delegate is null, and it runs before
            // the static pickImage call.
            selector.getClass();
            RemoteImage image = ImageSelector.pickImage(metadata, readInt);
            reply.writeNoException();
            // The reply starts with a presence flag: 0 means no image, and 1 is followed by the
            // parceled image, so the reader knows whether to read one.
            if (image == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                image.writeToParcel(reply, 1);
            }
        } else if (code == 2) {
            // Code 2 answers with a wrapper around the delegate, and a new wrapper is made on each
            // call.
            RemoteObjectHandle imagePicker = getImagePicker();
            reply.writeNoException();
            B_2.d(reply, imagePicker);
        } else {
            if (code == 3) {
                reply.writeNoException();
                // Code 3 reads nothing from the request and answers with a fixed integer.
                reply.writeInt(12451000);
            } else if (code != 4) {
                return false;
            } else {
                // Code 4 reads metadata and then hints, in that order, and picks using the hint's
                // image type instead of a raw int.
                ImageMetadata hintedMetadata = (ImageMetadata) B_2.a(parcel, ImageMetadata.CREATOR);
                ImageHintsParcel hints = (ImageHintsParcel) B_2.a(parcel, ImageHintsParcel.CREATOR);
                B_2.b(parcel);
                selector.getClass();
                RemoteImage hintedImage = ImageSelector.pickImage(hintedMetadata, hints.imageType);
                reply.writeNoException();
                if (hintedImage == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    hintedImage.writeToParcel(reply, 1);
                }
            }
            return true;
        }
        return true;
    }
}
