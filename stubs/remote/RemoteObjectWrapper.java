// Stand-in for GMS's ObjectWrapper: wraps a local object as a RemoteObjectHandle
package remote;

import android.os.Binder;
import android.os.IBinder;

public class RemoteObjectWrapper extends Binder implements RemoteObjectHandle {
    public final Object wrapped;

    public RemoteObjectWrapper(Object wrapped) {
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
