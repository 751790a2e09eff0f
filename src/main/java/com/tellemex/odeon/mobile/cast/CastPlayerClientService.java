/*
 * A started, unbound service that begins casting a title. Each start intent without an action
 * carries SOURCE, SID and IMG extras. If they match the title already handled, the service just
 * opens ExpandedControlsActivity. Otherwise it records the new IDs, registers sessionListener with
 * the Cast session manager and takes the current session if none is held. It then builds the cover
 * image URL and asks OdeonApi for a player token, passing the URL to the callback; onDestroy
 * removes the listener again.
 */
package com.tellemex.odeon.mobile.cast;

import app.media.TypedHolder;

import app.images.ImageOptions;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.api.OdeonApi;

import com.tellemex.odeon.mobile.activity.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;

import checks.Preconditions;

import listeners.ServiceCallback;

public class CastPlayerClientService extends Service {

    public CastContext castContext;
    public CastSession castSession;
    public String sourceId = null;
    public String source = null;
    public String imageUrl = null;

    /**
     * Static, so this value is shared by every instance of the service.
     */
    public static Long defaultPosition = 0L;

    public int playbackState = 0;
    public MediaInfo mediaInfo;

    public final TypedHolder sessionListener = new TypedHolder(this, 0);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        // The listener is removed only if onStartCommand set castContext and added it.
        if (castContext != null) {
            Preconditions.checkMainThread();
            castContext.sessionManager.removeListener(sessionListener);
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Null intents, as delivered on a sticky restart, and intents carrying any action are
        // ignored.
        if (intent != null && intent.getAction() == null) {
            if (source != null && source.equals(intent.getStringExtra("SOURCE")) && sourceId != null
                    && sourceId.equals(intent.getStringExtra("SID"))) {
                // Same content is already being cast: just bring up the controls
                Intent controlsIntent = new Intent(this, ExpandedControlsActivity.class);
                // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
                controlsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(controlsIntent);
            } else {
                source = intent.getStringExtra("SOURCE");
                sourceId = intent.getStringExtra("SID");
                imageUrl = intent.getStringExtra("IMG");

                castContext = CastContext.getInstance(this);
                // Calls to the session manager are each preceded by a main-thread check.
                Preconditions.checkMainThread();
                castContext.sessionManager.addListener(sessionListener);
                if (castSession == null) {
                    Preconditions.checkMainThread();
                    castSession = castContext.sessionManager.getCurrentSession();
                }
                ImageOptions imageOptions = OdeonApi.buildImageInfo();
                imageOptions.path = imageUrl;
                imageOptions.mode = 2;
                String urlImage = imageOptions.getUrl();
                OdeonApi.fetchPlayerToken(source, sourceId, new ServiceCallback(1, this, urlImage));
            }
        }
        // Returns Service's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
