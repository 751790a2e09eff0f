/*
 * Runnable that, when run, passes its primary and secondary views to ViewTransitioner.transition
 * together with one of the owner's two targets, chosen by mode.
 */
package menu;

import android.view.View;

public final class ViewTransitionTask implements Runnable {
    public final int mode;
    public final ViewTransitioner owner;
    public final View primaryView;
    public final View secondaryView;

    public ViewTransitionTask(final ViewTransitioner owner, final View view, final View secondaryView, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.primaryView = view;
        this.secondaryView = secondaryView;
    }

    /**
     * The target fields are read from the owner when the task runs, not when it is built, so
     * changes to them before run take effect.
     */
    private void transitionToSecondary() {
        ViewTransitioner.transition(owner.secondaryTarget, primaryView, secondaryView);
    }

    private void transitionToPrimary() {
        ViewTransitioner.transition(owner.primaryTarget, primaryView, secondaryView);
    }

    // mode 0 uses the primary target, any other mode the secondary one
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.transitionToPrimary();
                break;
            }
            default: {
                this.transitionToSecondary();
                break;
            }
        }
    }
}
