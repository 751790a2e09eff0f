package listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.api.ApiCallback;
import app.api.OdeonApi;

import castdata.ImageMetadata;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.gson.GsonBuilder;
import com.tellemex.odeon.commons.model.OdeonPlayable;
import com.tellemex.odeon.commons.model.OdeonVideoSubtitle;
import com.tellemex.odeon.mobile.activity.ExpandedControlsActivity;
import com.tellemex.odeon.mobile.cast.CastPlayerClientService;

import images.RemoteImage;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Answer of the player token request made for the Chromecast (kind 1): the stream, its title,
 * subtitles and the cover (imageUrl) go to the cast session's player, which starts at the
 * resume point, and the cast controls open. Without a session, or on failure, the service stops.
 */
public final class ServiceCallback implements ApiCallback {
    public final int kind;
    public final CastPlayerClientService service;
    public final String imageUrl;

    public ServiceCallback(int kind, CastPlayerClientService service, String imageUrl) {
        this.kind = kind;
        this.service = service;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onSuccess(JSONObject data) {
        OdeonPlayable playable = new GsonBuilder().create().fromJson(data.toString(), OdeonPlayable.class);
        // Media type 1 is a film, stream type 1 a buffered (not live) stream.
        ImageMetadata metadata = new ImageMetadata(1);
        metadata.putString(ImageMetadata.KEY_TITLE, playable.getTitle());
        metadata.putString(ImageMetadata.KEY_SUBTITLE, playable.getSubtitle());
        metadata.addImage(new RemoteImage(Uri.parse(imageUrl)));
        // The subtitles become the receiver's text tracks (ids from 1), named as the app names them.
        ArrayList<MediaTrack> tracks = new ArrayList<>();
        CharSequence[] names = playable.getSubtitleNames();
        for (int i = 0; i < names.length; i++) {
            OdeonVideoSubtitle sub = playable.getSubs().get(i);
            tracks.add(new MediaTrack(i + 1, 1, OdeonApi.getPlayerUrl() + playable.getSubsPath() + sub.getFile(), "text/vtt", names[i].toString(), sub.getLang(), 1));
        }
        service.mediaInfo = new MediaInfo(playable.getUrl(), 1, "application/x-mpegURL", metadata, tracks);
        if (service.castSession == null) {
            service.stopSelf();
            return;
        }
        service.castSession.getRemoteMediaClient().load(service.mediaInfo, true, playable.getSeek() * 1000L);
        service.playbackState = 1;
        Intent controls = new Intent(service, ExpandedControlsActivity.class);
        controls.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(controls);
    }

    @Override
    public void onFailure(String errorMsg) {
        Toast.makeText(service, errorMsg != null ? errorMsg : "Error al reproducir el video", Toast.LENGTH_LONG).show();
        service.stopSelf();
    }
}
