/*
 * Holds one final reference to a MainActivity so it can be passed around as a single object.
 */
package app.ui2;

import com.tellemex.odeon.mobile.activity.MainActivity;

public final class MainActivityRef {
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
