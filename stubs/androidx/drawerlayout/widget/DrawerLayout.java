// Stand-in for AndroidX's DrawerLayout: a frame whose start-gravity child is a drawer, hidden until opened, drawn over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(INVISIBLE);
        }
    }

    public static boolean isDrawer(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity != -1 && (Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) != 0;
    }

    public boolean isOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void open(View drawer) {
        // Shows the drawer at once, while AndroidX slides it in with a scrim over the content.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void close(View drawer) {
        // Hides at once, while AndroidX slides the drawer out before hiding it.
        drawer.setVisibility(INVISIBLE);
    }

    // findDrawerWithGravity
    public View f(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && (Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    // getDrawerLockMode: never locked here
    public int i(int gravity) {
        return 0;
    }

    // openDrawer(gravity)
    public void s(int gravity) {
        View drawer = f(gravity);
        if (drawer != null) {
            open(drawer);
        }
    }

    // closeDrawer(gravity)
    public void c(int gravity) {
        View drawer = f(gravity);
        if (drawer != null) {
            close(drawer);
        }
    }
}
