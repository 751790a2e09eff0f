// Stand-in for AndroidX core's WindowInsetsCompat: system-window insets of a platform WindowInsets; impl.consume() = consumeSystemWindowInsets.
package compat;

import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final WindowInsets insets;
    public final Impl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
        this.impl = new Impl(insets);
    }

    public int getLeft() {
        return this.insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return this.insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return this.insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return this.insets.getSystemWindowInsetBottom();
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean isConsumed() {
            return this.insets.isConsumed();
        }

        public WindowInsetsWrapper consume() {
            return new WindowInsetsWrapper(this.insets.consumeSystemWindowInsets());
        }
    }
}
