/*
 * Binder interface whose single call returns the image picker as a remote object handle.
 */
package app.cast.ui;

import android.os.IInterface;
import android.os.RemoteException;

import remote.RemoteObjectHandle;

public interface ImagePicker extends IInterface {
    RemoteObjectHandle getImagePicker() throws RemoteException;
}
