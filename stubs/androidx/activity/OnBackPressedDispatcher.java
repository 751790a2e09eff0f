// Stand-in for AndroidX's OnBackPressedDispatcher: the last enabled callback takes a back press, else the activity's default.
package androidx.activity;

import androidx.fragment.app.z_2;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    public final ArrayList<z_2> callbacks = new ArrayList<>();
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Object owner, z_2 callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            z_2 callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
