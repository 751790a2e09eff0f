// Stand-in for GMS common's BackgroundDetector.BackgroundStateChangeListener
package appstate;

public interface BackgroundStateCallback {
    void onBackgroundStateChanged(boolean background);
}
