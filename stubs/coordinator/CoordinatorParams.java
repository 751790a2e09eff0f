// Stand-in for AndroidX's CoordinatorLayout.LayoutParams (also named coordinator.ChildLayoutParams): frame params plus a behavior.
package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorParams extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }

    public CoordinatorParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CoordinatorParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("layout_behavior".equals(attrs.getAttributeName(i))) {
                String name = attrs.getAttributeValue(i);
                if (name.startsWith(".")) {
                    name = context.getPackageName() + name;
                }
                try {
                    behavior = (CoordinatorLayout.Behavior) Class.forName(name)
                            .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
                }
            }
        }
    }

    /**
     * Old and new behaviors get no detach or attach callbacks here, unlike the library.
     */
    public void setBehavior(CoordinatorLayout.Behavior newBehavior) {
        behavior = newBehavior;
    }
}
