// Stand-in for GMS's IObjectWrapper: an object passed across binder
package remote;

import android.os.IInterface;

public interface RemoteObjectHandle extends IInterface {
}
