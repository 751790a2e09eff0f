// Stand-in for AndroidX core's ViewCompat.animate and the ViewPropertyAnimatorCompat it returns (a weak reference to the view; one per view in animators).
package compat;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap animators;

    public final Reference viewRef;

    private ViewHelper(View view) {
        this.viewRef = new WeakReference(view);
    }

    public static ViewHelper animate(View view) {
        if (animators == null) {
            animators = new WeakHashMap();
        }
        ViewHelper animator = (ViewHelper) animators.get(view);
        if (animator == null) {
            animator = new ViewHelper(view);
            animators.put(view, animator);
        }
        return animator;
    }
}
