// Stand-in for Media3's PlayerView: a video surface under the layout's controller views; the controller shows on touch, hides after its timeout, and its time bar seeks the player
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import com.tellemex.odeon.mobile.R;
import exoplayer.PlayerImpl;

public class PlayerView extends FrameLayout {
    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    public final SurfaceView surfaceView;
    public PlayerImpl player;
    public ControllerVisibilityListener controllerVisibilityListener;
    public int controllerShowTimeoutMs = 5000;
    public boolean showNextButton = true;
    public boolean showPreviousButton = true;
    public boolean controllerAnimationEnabled = true;
    public int shutterBackgroundColor;
    public final Runnable hideAction = this::hideController;
    public final Runnable updateProgressAction = this::updateProgress;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setShowNextButton(boolean show) {
        // Only stores the flag; the library's controller also shows or hides its next button.
        showNextButton = show;
    }

    public void setShowPreviousButton(boolean show) {
        showPreviousButton = show;
    }

    public void setControllerAnimationEnabled(boolean enabled) {
        controllerAnimationEnabled = enabled;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        controllerShowTimeoutMs = timeoutMs;
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        controllerVisibilityListener = listener;
    }

    public void setShutterBackgroundColor(int color) {
        shutterBackgroundColor = color;
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public void setShowSubtitleButton(boolean show) {
        View button = findViewById(R.id.exo_subtitle);
        if (button != null) {
            button.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public PlayerImpl getPlayer() {
        return player;
    }

    public void setPlayer(PlayerImpl player) {
        this.player = player;
        DefaultTimeBar timeBar = findViewById(R.id.exo_progress);
        if (timeBar != null) {
            // Each call adds another scrub listener; the library's controller registers a single
            // one when it is built.
            timeBar.S.add(new TimeBar.OnScrubListener() {
                @Override
                public void d(long position) {
                    removeCallbacks(hideAction);
                }

                @Override
                public void f(boolean canceled, long position) {
                    if (!canceled && PlayerView.this.player != null) {
                        PlayerView.this.player.seekTo(position);
                    }
                    showController();
                }

                @Override
                public void h(long position) {
                }
            });
        }
        showController();
    }

    public void showController() {
        View controller = findViewById(R.id.exo_controller);
        if (controller == null) {
            return;
        }
        boolean wasVisible = controller.getVisibility() == VISIBLE;
        controller.setVisibility(VISIBLE);
        if (!wasVisible && controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChanged(VISIBLE);
        }
        removeCallbacks(hideAction);
        if (controllerShowTimeoutMs > 0) {
            postDelayed(hideAction, controllerShowTimeoutMs);
        }
        updateProgress();
    }

    public void hideController() {
        View controller = findViewById(R.id.exo_controller);
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
        if (controller == null || controller.getVisibility() != VISIBLE) {
            return;
        }
        controller.setVisibility(GONE);
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChanged(GONE);
        }
    }

    // Moves the time bar to the player's position once a second while the controller shows.
    public void updateProgress() {
        DefaultTimeBar timeBar = findViewById(R.id.exo_progress);
        if (player != null && timeBar != null) {
            timeBar.setDuration(Math.max(0L, player.getDuration()));
            timeBar.setPosition(player.getCurrentPosition());
        }
        removeCallbacks(updateProgressAction);
        // Always waits one second; the library derives the delay from position and playback speed,
        // capped at one second, and stops once playback is ended or idle.
        postDelayed(updateProgressAction, 1000L);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        View controller = findViewById(R.id.exo_controller);
        if (controller != null && controller.getVisibility() == VISIBLE) {
            hideController();
        } else {
            showController();
        }
        return true;
    }
}
