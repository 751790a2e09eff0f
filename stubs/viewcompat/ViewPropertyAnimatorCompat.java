// Stand-in for AndroidX core's ViewPropertyAnimatorCompat: a weak reference to the animated view (callers animate it through View.animate()).
package viewcompat;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {
    public final Reference viewRef;

    ViewPropertyAnimatorCompat(View view) {
        this.viewRef = new WeakReference(view);
    }
}
