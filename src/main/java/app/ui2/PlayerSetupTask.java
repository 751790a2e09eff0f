/*
 * Runnable tied to a VideoLoadCallback, with the mode choosing the outcome. Mode 0 builds a media
 * item from activity.playable and starts playback; mode 1 and any other value show an error and
 * close the player. Setup creates one HLS-typed item with optional VTT subtitles and hands it to
 * the player with the start offset. It then prepares the player and fills the title views, and any
 * exception along the way leads to the same error screen.
 */
package app.ui2;

import exoplayer.PlayerImpl;

import android.net.Uri;
import android.support.v4.media.session.z_2;
import android.widget.ImageButton;

import app.api.OdeonApi;
import app.mobile.R;

import com.tellemex.odeon.commons.model.OdeonPlayable;
import com.tellemex.odeon.commons.model.OdeonVideoSubtitle;
import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

import j4.I_2;
import j4.b0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import playback.VideoLoadCallback;

import app.common.MediaDescription;
import androidx.media3.common.MimeTypes;
import t0.Z_2;
import app.common.MediaEntry;

public final class PlayerSetupTask implements Runnable {
    public final VideoLoadCallback owner;
    public final int mode;

    public PlayerSetupTask(VideoLoadCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private void setupPlayer(MediaPlayerActivity activity) {
        try {
            // A null or empty URL is rejected up front, so it lands in the catch below and shows
            // the error instead of reaching the player.
            if (activity.playable.getUrl() == null || activity.playable.getUrl().isEmpty()) {
                throw new IllegalArgumentException("URL del video es nula o vacía");
            }
            W0.t_2 clippingBuilder = new W0.t_2();
            new Z_2();
            // Every stream is typed as HLS, regardless of the URL's extension.
            String mimeType = "application/x-mpegURL";
            List emptyList = Collections.emptyList();
            // subtitles starts as b0_2.z and is replaced only when the playable has at least one
            // subtitle.
            I_2 subtitles = b0_2.z;
            E0.t_2 liveBuilder = new E0.t_2();

            Uri videoUri = activity.playable.getUrl() == null ? null : Uri.parse(activity.playable.getUrl());

            if (activity.playable.getSubs() != null && !activity.playable.getSubs().isEmpty()) {
                List<Object> subtitleList = new ArrayList<>();
                for (OdeonVideoSubtitle sub : activity.playable.getSubs()) {
                    // Each subtitle address is the player base URL followed by subsPath and the
                    // file name, so base B, path P/ and file es.vtt give B + P/es.vtt. Each one is
                    // typed text/vtt and tagged with the subtitle's language.
                    Uri subUri = Uri.parse(OdeonApi.getPlayerUrl() + activity.playable.getSubsPath() + sub.getFile());
                    z_2 config = new z_2(24);
                    config.w = subUri;
                    config.x = MimeTypes.normalizeMimeType("text/vtt");
                    config.y = sub.getLang();
                    subtitleList.add(new t0.w_2(config));
                }
                subtitles = I_2.m(subtitleList);
            }

            PlayerImpl player = activity.player;
            // getSeek is multiplied by 1000, so a seek of 90 starts at 90000 ms.
            player.setMediaItem(
                    new MediaEntry("", new t0.r_2(clippingBuilder), videoUri != null ? new app.common.MediaLocation(videoUri, mimeType, null, emptyList, subtitles, -9223372036854775807L) : null, new t0.s_2(liveBuilder), MediaDescription.EMPTY, t0.u_2.a),
                    activity.playable.getSeek() * 1000L
            );
            player.prepare();
            // The subtitle button exists only in some layouts; when it is present, it is shown
            // only if the playable has subtitles.
            if ((ImageButton) activity.playerView.findViewById(app.mobile.R.id.exo_subtitle) != null) {
                OdeonPlayable playable = activity.playable;
                boolean hasSubs = playable != null && playable.getSubs() != null && !playable.getSubs().isEmpty();
                activity.playerView.setShowSubtitleButton(hasSubs);
            }
            activity.player.verifyApplicationThread();
            activity.player.updatePlayWhenReady(1, true);
            // The title views may be absent from the layout, hence the null checks.
            if (activity.titleView != null) activity.titleView.setText(activity.playable.getTitle());
            if (activity.subtitleView != null) activity.subtitleView.setText(activity.playable.getSubtitle());
        } catch (Exception ex) {
            MediaPlayerActivity.showErrorAndFinish(activity, "Error al reproducir el video");
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                this.setupPlayer(this.owner.activity);
                break;
            case 1:
                // Mode 1 shows a fixed processing error; any other value uses the video_invalid
                // string resource.
                MediaPlayerActivity.showErrorAndFinish(this.owner.activity, "Error al procesar el video");
                break;
            default:
                MediaPlayerActivity activity = this.owner.activity;
                MediaPlayerActivity.showErrorAndFinish(activity, activity.getString(R.string.video_invalid));
                break;
        }
    }
}
