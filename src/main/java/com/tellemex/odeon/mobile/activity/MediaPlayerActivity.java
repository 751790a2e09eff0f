/*
 * Full-screen video playback screen. onCreate lays the window out edge to edge and hides the
 * system bars. It then builds the player, binds it to the PlayerView, wires the controller, seek
 * and back listeners, and finally requests a player token with the SOURCE and SID extras, which
 * VideoLoadCallback receives. setupViews is a static helper that binds the poster, error and close
 * views and loads a background image from mediaJson. onStart and onStop toggle play-when-ready and
 * post or remove the progress task on progressUpdater's handler. onDestroy detaches that updater,
 * then tears the player down step by step before nulling the player field.
 */
package com.tellemex.odeon.mobile.activity;

import exoplayer.ListenerEvent;
import exoplayer.PlaybackInfo;
import exoplayer.PlaybackThread;
import exoplayer.PlayerBuilder;
import exoplayer.PlayerImpl;
import exoplayer.ReleaseTask;

import insets.InsetsListener;

import app.metrics.MediaSource;

import app.ui.PlayerEventListener;

import transitions.TransitionHelper;

import playback.VideoLoadCallback;

import clicks.BackClickListener;

import app.images.ImageOptions;

import runtime.Intrinsics;

import viewcompat.SystemBarsHelper;
import viewcompat.ViewCompat;

import events.ListenerRegistry;
import events.ListenerRegistryImpl;
import events.ListenerEntry;

import app.media.support.PlaybackUtils;

import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi23;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.SystemBarStyle;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonPlayable;
import com.tellemex.odeon.mobile.R;
import com.google.gson.internal.e;

import menu.HostActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import common.VersionInfo;

import text.CueGroup;

import util.Assertions;
import util.ConditionVariable;
import util.HandlerWrapper;
import util.Util;

import app.api.OdeonApi;

import app.ui2.MediaClickListener;
import app.ui2.PlayerSeekListener;

import windowcontrol.InsetsController;

public class MediaPlayerActivity extends HostActivity {
	/**
	 * Created in onCreate and set to null as the last step of onDestroy; onStart, onStop and
	 * onDestroy all null-check it before use.
	 */
	public PlayerImpl player;
    public PlayerView playerView;
    /**
     * Holds a handler and a progress task: onStart posts the task, onStop removes it, and
     * onDestroy detaches it from its player and clears this field.
     */
    public PlayerEventListener progressUpdater;
	public ImageView posterView;
    public TextView errorView, titleView, subtitleView;
    public View overlayView;
    /**
     * Raw SOURCE and SID intent extras, passed unchanged to the token request; each is null when
     * its extra is absent.
     */
    public String source, sourceId;
    public OdeonPlayable playable;
	public long lastPositionMs = 0L;
	public long durationMs = 0L;
	public boolean isPrepared = false;
	public SystemBarsHelper systemBarsHelper;
	public boolean isFinishing = false;
    /**
     * Starts null and is read by setupViews for the image path, so it must be filled before
     * setupViews runs.
     */
    public JSONObject mediaJson = null;
	public Boolean pendingFlag = Boolean.FALSE;
	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 1. Configurar ventana como fullscreen
		final SystemBarStyle statusBarStyle = new SystemBarStyle();
		final SystemBarStyle navigationBarStyle = new SystemBarStyle();
		final EdgeToEdgeBase currentImpl = EdgeToEdge.a;
		final View view = getWindow().getDecorView();
		Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
		final Resources resources = view.getResources();
		Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
		// Masking uiMode with 48 (0x30, the night-mode bits) and comparing with 32 (night yes)
		// detects the dark theme; for example, a uiMode of 0x21 masks to 0x20 and gives true.
		final boolean statusBarDark = (resources.getConfiguration().uiMode & 48) == 32;
		final Resources resources2 = view.getResources();
		Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
		// Same test on the same configuration, so both dark flags always hold the same value.
		final boolean navigationBarDark = (resources2.getConfiguration().uiMode & 48) == 32;

		PlaybackUtils edgeToEdgeImpl = EdgeToEdge.a;
		// When no implementation is cached, one is chosen by API level: 30 and up, 29, 28, 26, 23,
		// and otherwise the base implementation.
		if (edgeToEdgeImpl == null) {
			final int sdkInt = Build.VERSION.SDK_INT;
			if (sdkInt >= 30) {
				edgeToEdgeImpl = new EdgeToEdgeApi30();
			}
			else if (sdkInt >= 29) {
				edgeToEdgeImpl = new EdgeToEdgeApi29();
			}
			else if (sdkInt >= 28) {
				edgeToEdgeImpl = new EdgeToEdgeApi28();
			}
			else if (sdkInt >= 26) {
				edgeToEdgeImpl = new EdgeToEdgeApi26();
			}
			else if (sdkInt >= 23) {
				edgeToEdgeImpl = new EdgeToEdgeApi23();
			}
			else {
				final EdgeToEdgeBase base = new EdgeToEdgeBase();
				edgeToEdgeImpl = base;
				EdgeToEdge.a = base;
			}
		}

		Window window = getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		// Bar styles and dark flags are applied to the window and decor view before any content
		// view is set.
		edgeToEdgeImpl.applyWindowStyle(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);

		window = this.getWindow();
		Intrinsics.checkNotNullExpressionValue(window, "window");
		edgeToEdgeImpl.onWindowSetup(window);

		// The lookups below must follow setContentView, because findViewById returns null until a
		// layout has been inflated.
		this.setContentView(R.layout.player_view);
		playerView = this.findViewById(R.id.playerView);
		final View controlsRoot = this.findViewById(R.id.exoplayer_controls);
		// The controller layout is searched inside playerView, not from the activity root.
		View controllerLayout = playerView.findViewById(R.id.exo_controller);
		final View overlayView = this.findViewById(R.id.overlay_view);
		final View contentView = this.findViewById(android.R.id.content);

		// Controlador de barras de estado y navegación
		systemBarsHelper = new SystemBarsHelper(getWindow(), contentView);
		((InsetsController) systemBarsHelper.controller).setTransientBarsBehavior();
		// Listener de visibilidad de barras
		final InsetsListener insetsListener = new InsetsListener(controlsRoot, controllerLayout, overlayView, 7);
		// The listener receives the controls root, controller layout and overlay, so each
		// window-insets change on the content view reaches all three.
		ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);

		// Mostrar los controles
		if (controlsRoot != null) {
			// bringToFront plus a positive translationZ keep the controls drawn above sibling
			// views with lower elevation.
			controlsRoot.bringToFront();
			controlsRoot.setTranslationZ(1f);
			controlsRoot.setVisibility(View.VISIBLE);
		}

		// Desactivamos botones next y previous
		playerView.setShowNextButton(false);
		playerView.setShowPreviousButton(false);
		playerView.setControllerAnimationEnabled(false); // sin animación
		// Controls hide after 3000 ms (3 s) without interaction, and with animation off they
		// appear and vanish at once.
		playerView.setControllerShowTimeoutMs(3000);

		// 2. Crear player y asociarlo a la vista
		final PlayerBuilder builder = new PlayerBuilder(this);
		// Guards against building the same builder twice; the flag is set before the player is
		// constructed from it.
		Assertions.checkState(!builder.buildCalled);
		builder.buildCalled = true;
		player = new PlayerImpl(builder);
		progressUpdater = new PlayerEventListener(player, MediaPlayerActivity.this);
		playerView.setPlayer(player);
		View shutterView = playerView.findViewById(R.id.exo_buffering);
		// The buffering indicator starts hidden.
		if (shutterView != null) shutterView.setVisibility(View.GONE);

		playerView.setControllerVisibilityListener(new e(this, 9));
		player.listeners.add(new app.ui2.PlayerEventListener(this));

		// 4. Asegurar fondo negro
		playerView.setShutterBackgroundColor(Color.BLACK);
		playerView.setBackgroundColor(Color.BLACK);
		player.verifyApplicationThread();
		// The scaling mode is stored on the player and the same value 1 is then sent in a renderer
		// message.
		player.videoScalingMode = 1;
		player.sendRendererMessage(2, 4, 1);

		// Only a SurfaceView gets the black background; other surface view types are left as they
		// are.
		if (playerView.getVideoSurfaceView() instanceof SurfaceView)
			((SurfaceView) playerView.getVideoSurfaceView()).setBackgroundColor(Color.BLACK);

		// Control seek
		DefaultTimeBar timeBar = playerView.findViewById(R.id.exo_progress);
		timeBar.S.add(new PlayerSeekListener(this));

		// 1. Inicializar datos
		final Intent intent = getIntent();
		// getStringExtra returns null when the extra is missing.
		source = intent.getStringExtra("SOURCE");
		sourceId = intent.getStringExtra("SID");

		// 2. Vistas
		titleView = findViewById(R.id.movieTitle);
        subtitleView = findViewById(R.id.movieDescription);
		final View backButton = findViewById(R.id.backButton);

		backButton.setOnClickListener(new BackClickListener(this, 10));

		playerView.setShutterBackgroundColor(0x0);
		playerView.setBackgroundColor(0x0);

		// Turns off light status and navigation bar appearance and hides the bars;
		// onWindowFocusChanged repeats this sequence.
		final SystemBarsHelper barsHelper = this.systemBarsHelper;
		if (barsHelper != null) {
			((InsetsController) barsHelper.controller).setLightStatusBars(false);
			((InsetsController) this.systemBarsHelper.controller).setLightNavigationBars(false);
			((InsetsController) this.systemBarsHelper.controller).hideSystemBars();
		}
		// Started last, so the player and all views above already exist when VideoLoadCallback
		// receives the result.
		OdeonApi.fetchPlayerToken(source, sourceId, new VideoLoadCallback(this));
	}

	/**
	 * Static so that callbacks holding the activity can report an error; the long toast stays
	 * visible after the activity finishes.
	 */
	public static void showErrorAndFinish(MediaPlayerActivity activity, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
		activity.finish();
	}

    public static void setupViews(MediaPlayerActivity activity) {
        activity.overlayView = activity.findViewById(R.id.overlay_view);
        activity.posterView = activity.findViewById(R.id.posterView);
        activity.errorView = activity.findViewById(R.id.errorView);

        final NetworkImageView bg = activity.findViewById(R.id.posterBackground);
        final TextView closeButton = activity.findViewById(R.id.closeButton);

        activity.posterView.setOnClickListener(new MediaClickListener(activity, 0));
        final ImageOptions imageData = OdeonApi.buildImageInfo();
        // optString returns an empty string when "image" is missing; mediaJson itself must be
        // non-null here.
        imageData.path = activity.mediaJson.optString("image");
        imageData.mode = 3;
        OdeonApi.loadImage(imageData, bg);
        closeButton.setOnClickListener(new MediaClickListener(activity, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        final PlayerImpl currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.verifyApplicationThread();
            // Becoming visible sets play-when-ready to true and restarts progress polling.
            currentPlayer.updatePlayWhenReady(1, true);
        }
        final PlayerEventListener updater = progressUpdater;
        if (updater != null) {
            updater.handler.post(updater.progressTask);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        final PlayerImpl currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.verifyApplicationThread();
            // Stopping pauses play-when-ready and removes the pending progress task so it does not
            // run while the screen is hidden.
            currentPlayer.updatePlayWhenReady(1, false);
        }
        final PlayerEventListener updater = progressUpdater;
        if (updater != null) {
            updater.handler.removeCallbacks(updater.progressTask);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        final PlayerEventListener updater = progressUpdater;
        if (updater != null) {
            // Only an attached updater is removed from its player and unhooked; its task is
            // dropped and its host cleared.
            final PlayerImpl updaterPlayer = updater.host;
            if (updaterPlayer != null) {
                updaterPlayer.removeListener(updater);
                updater.handler.removeCallbacks(updater.progressTask);
                updater.host = null;
            }
            // Pending callbacks and messages are cleared even when no player was attached, and
            // then the field is nulled so later calls skip it.
            updater.handler.removeCallbacksAndMessages(null);
            progressUpdater = null;
        }

        final PlayerImpl currentPlayer = player;
        if (currentPlayer != null) {
            // Logs a release line with the player's identity hash in hex, device info, and the
            // registered module names read under the VersionInfo lock.
            final StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(currentPlayer))).append(" [AndroidXMedia3/1.8.0] [")
                    .append(Util.DEVICE_DEBUG_INFO).append("] [");
            String modules;
            synchronized (VersionInfo.class) {
                modules = VersionInfo.registeredModulesString;
            }
            Assertions.logInfo("ExoPlayerImpl", builder.append(modules).append("]").toString());
            currentPlayer.verifyApplicationThread();
            // Audio focus and the wake and wifi locks are released before the playback thread is
            // stopped.
            currentPlayer.audioFocusManager.release();
            currentPlayer.wakeLockManager.setStayAwake(false);
            currentPlayer.wifiLockManager.setStayAwake(false);

            // Libera el hilo interno de reproducción y espera hasta el tiempo límite
            final PlaybackThread internalPlayer = currentPlayer.internalPlayer;
            boolean released;
            // For a live thread not yet released, this marks it released, sends message 7 with a
            // condition variable, and waits at most releaseTimeoutMs; a dead or already released
            // thread counts as released.
            if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                internalPlayer.released = true;
                final ConditionVariable condition = new ConditionVariable(internalPlayer.clock);
                internalPlayer.handler.obtainMessage(7, condition).sendToTarget();
                released = condition.block(internalPlayer.releaseTimeoutMs);
            } else {
                released = true;
            }
            // Only a release that did not finish in time sends event 10 to listeners, and it does
            // so before the listener set is released.
            if (!released) {
                currentPlayer.listeners.sendEvent(10, new ListenerEvent(1));
            }
            currentPlayer.listeners.release();
            currentPlayer.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);

            final ListenerRegistry registry = currentPlayer.bandwidthMeter;
            final MediaSource metrics = currentPlayer.metrics;
            final CopyOnWriteArrayList<ListenerEntry> entries = ((ListenerRegistryImpl) registry).eventDispatcher.listeners;
            // Removes the metrics object's entries from the bandwidth meter's list, marking each
            // one released first; the list is copy-on-write, so removing during the loop does not
            // disturb the iteration snapshot.
            for (ListenerEntry entry : entries) {
                if (entry.listener == metrics) {
                    entry.released = true;
                    entries.remove(entry);
                }
            }

            // Sets the final playback info: the position estimate is refreshed if sleeping for
            // offload, the state becomes 1, and the loading period becomes the current one. The
            // buffered position is set equal to the position, and the total buffered duration is
            // set to zero.
            final PlaybackInfo info = currentPlayer.playbackInfo;
            if (info.sleepingForOffload) {
                currentPlayer.playbackInfo = info.copyWithEstimatedPosition();
            }
            final PlaybackInfo idleInfo = PlayerImpl.copyWithPlaybackState(currentPlayer.playbackInfo, 1);
            currentPlayer.playbackInfo = idleInfo;
            final PlaybackInfo loadingInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId);
            currentPlayer.playbackInfo = loadingInfo;
            loadingInfo.bufferedPositionUs = loadingInfo.positionUs;
            currentPlayer.playbackInfo.totalBufferedDurationUs = 0L;

            final MediaSource metricsSource = currentPlayer.metrics;
            final HandlerWrapper metricsHandler = metricsSource.handler;
            Assertions.checkStateNotNull(metricsHandler);
            // The metrics handler must be non-null; the release task is posted to it rather than
            // run inline.
            metricsHandler.post(new ReleaseTask(metricsSource, 3));
            currentPlayer.removeSurfaceCallbacks();
            // The owned surface is released and cleared and cues are reset; the player field is
            // nulled last.
            final Surface surface = currentPlayer.ownedSurface;
            if (surface != null) {
                surface.release();
                currentPlayer.ownedSurface = null;
            }
            currentPlayer.currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
            player = null;
        }
    }

	@Override
	public final void onWindowFocusChanged(final boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Only gaining focus re-applies the bar settings, because the bars can reappear while
		// another window holds focus.
		if (hasFocus) {
			final SystemBarsHelper barsHelper = this.systemBarsHelper;
			if (barsHelper != null) {
				((InsetsController) barsHelper.controller).setLightStatusBars(false);
				((InsetsController) this.systemBarsHelper.controller).setLightNavigationBars(false);
				((InsetsController) this.systemBarsHelper.controller).hideSystemBars();
			}
		}
	}

	@Override
	public final void finish() {
		super.finish();
		// On API 34 and up the transition is disabled, API 31 to 33 add nothing, and below 31 a
		// slide-in-left and slide-out-right animation is used.
		if (Build.VERSION.SDK_INT >= 31) {
			if (Build.VERSION.SDK_INT >= 34) {
				TransitionHelper.disableActivityTransition(this);
			}
		}
		else {
			this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
	}
}
