// Stand-in for AndroidX's ViewCompat: the animator map, horizontal offset and the insets listener of a view.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    // One animator per view (sViewPropertyAnimatorMap).
    public static WeakHashMap animators;

    public static ViewPropertyAnimatorCompat animate(View view) {
        if (animators == null) {
            animators = new WeakHashMap();
        }
        ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat) animators.get(view);
        if (animator == null) {
            animator = new ViewPropertyAnimatorCompat(view);
            animators.put(view, animator);
        }
        return animator;
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
