// Stand-in for AndroidX core's OnApplyWindowInsetsListener (as Materialize's scrim layouts use it).
package compat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
