/*
 * Animates a view's height. Mode 0 grows it from 0 toward startHeight and any other mode shrinks
 * it from startHeight to 0. Each frame writes the height into the view's layout params and
 * requests a new layout.
 */
package app.browse.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandCollapseAnimation extends Animation {
    public final int mode;
    public final View targetView;
    public final int startHeight;

    public ExpandCollapseAnimation(View view, int startHeight, int mode) {
        super();
        this.mode = mode;
        this.targetView = view;
        this.startHeight = startHeight;
    }

    @Override
    public final void applyTransformation(float percentageComplete, Transformation t) {
        switch (mode) {
            case 0:
                // On the last frame the height becomes WRAP_CONTENT instead of startHeight, so the
                // content fits even if its size changed. At 0.5 with startHeight 200, the height
                // is 100.
                this.targetView.getLayoutParams().height = percentageComplete == 1.0f
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (startHeight * percentageComplete);

                targetView.requestLayout();
                break;

            default:
                // The last frame hides the view instead of setting the height to 0. At 0.25 with
                // startHeight 200, the height is 200 - 50 = 150.
                if (percentageComplete == 1) {
                    targetView.setVisibility(View.GONE);
                } else {
                    targetView.getLayoutParams().height =
                            startHeight -
                                    ((int) (startHeight * percentageComplete));
                    targetView.requestLayout();
                }
                break;
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
