package app.ui2;

import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

import j4.b0_2;

import t0.A_2;
import t0.C_2;
import t0.F_2;
import t0.G_2;
import t0.H_2;
import t0.I_2;
import t0.J;
import t0.K_2;
import t0.W_2;
import t0.Y_2;
import t0.c0_2;
import t0.x_2;

public final class PlayerEventListener implements J {
    public final MediaPlayerActivity activity;

    public PlayerEventListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void B(G_2 mediaMetadata) {
    }

    @Override
    public void E(C_2 mediaPlaylist) {
    }

    @Override
    public void G(boolean isPlaying) {
    }

    @Override
    public void a(c0_2 paramTimeline) {
    }

    @Override
    public void b(int repeatMode) {
    }

    @Override
    public void c(int shuffleModeEnabled) {
    }

    @Override
    public void e(F_2 playbackParameters) {
    }

    @Override
    public void g(int playbackState) {
    }

    @Override
    public void i(F_2 error) {
        MediaPlayerActivity.showErrorAndFinish(activity,"Error al reproducir el video");
    }

    @Override
    public void j(boolean isLoading) {
    }

    @Override
    public void l() {
    }

    @Override
    public void m(boolean shuffleModeEnabled) {
    }

    @Override
    public void n(int playbackState, boolean playWhenReady) {
    }

    @Override
    public void o(int oldPosition, boolean newPosition) {
    }

    @Override
    public void p(x_2 error, int reason) {
    }

    @Override
    public void q(int error) {
    }

    @Override
    public void r(int playbackState) {
        if (playbackState == 4) {
            activity.finish();
        }
    }

    @Override
    public void s(I_2 shuffleEnabled) {
    }

    @Override
    public void t(A_2 isPlaying) {
    }

    @Override
    public void u(v0.c_2 playWhenReady) {
    }

    @Override
    public void w(boolean duration) {
    }

    @Override
    public void x(b0_2 metadata) {
    }

    @Override
    public void y(int width, int height) {
    }

    @Override
    public void z(H_2 reason) {
    }

    @Override
    public void A( int i, K_2 k, K_2 k2) {
        if (i == 1) {
            activity.lastPositionMs = 0;
        }
    }

    @Override
    public void C(Y_2 error) {
    }

    @Override
    public void D(W_2 tracks) {
    }
}
