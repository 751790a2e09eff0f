// Stand-in for MaterialDrawer's delayed drawer close after a profile switch (kind 5: close the header's drawer).
package runnables;

import app.carousel.CarouselHolder;

public final class DelayedAction implements Runnable {
    public final CarouselHolder holder;
    public final int kind;

    public DelayedAction(CarouselHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.holder.expansionState != null) {
            this.holder.expansionState.state.closeDrawer();
        }
    }
}
