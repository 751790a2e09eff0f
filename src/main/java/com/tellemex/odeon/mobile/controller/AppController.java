/*
 * Sets up process-wide state as the application starts: the static instance and context, the user
 * store, and the shared request queue and image loader in OdeonApi. One UpdatePrompt is registered
 * both for activity lifecycle callbacks and for the local "APP_VERSION_UPDATE_MUST" broadcast. The
 * two static helpers derive poster and card sizes from the screen width.
 */
package com.tellemex.odeon.mobile.controller;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.util.DisplayMetrics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.OdeonApi;
import app.api.OdeonHttpStack;
import app.version.UpdatePrompt;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.tellemex.odeon.commons.model.User;

public class AppController extends Application {
    public static AppController instance;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        User.getInstance().init(this);

        OdeonApi.appContext = appContext;
        OdeonApi.imageWidth = getResources().getDisplayMetrics().widthPixels;
        OdeonApi.requestQueue = new RequestQueue(new OdeonHttpStack());
        // The loader is built on the queue assigned just above, so the queue must be set first.
        OdeonApi.imageLoader = new ImageLoader(OdeonApi.requestQueue);
        UpdatePrompt updatePrompt = new UpdatePrompt();
        registerActivityLifecycleCallbacks(updatePrompt);
        LocalBroadcastManager.getInstance(this).registerReceiver(updatePrompt, new IntentFilter("APP_VERSION_UPDATE_MUST"));
    }

    // A poster is a third of the screen width, in 2:3.
    public static Point getPosterSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Integer division: on a 1080-pixel-wide screen the width is 360 and the height 360*3/2 =
        // 540.
        int width = metrics.widthPixels / 3;
        return new Point(width, width * 3 / 2);
    }

    // A chapter card is two fifths of the screen width, in 16:9.
    public static Point getCardSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Multiplying before dividing keeps precision: 1080*2/5 = 432 wide, and 432*9/16 = 243
        // high.
        int width = metrics.widthPixels * 2 / 5;
        return new Point(width, width * 9 / 16);
    }
}
