/*
 * Supplies the Cast framework with its options. These are a media notification with two actions, a
 * 30-second skip step and ExpandedControlsActivity as its target, plus the receiver app ID from
 * resources and the default image and icon providers. The compat-action indices are validated in
 * place before the lists are stored on a MediaOptionsBuilder. The resulting MediaOptions is
 * wrapped in a NotificationConfig that goes into the CastOptions constructor.
 */
package com.tellemex.odeon.mobile.cast;

import util.Strings;

import app.media.ImageSelector;

import options.ViewTransitioner;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.IconProvider;
import com.google.android.gms.cast.framework.ImagePicker;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import notifications.MediaOptionsBuilder;
import notifications.MediaOptions;
import notifications.NotificationConfig;

import android.content.Context;

import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.activity.ExpandedControlsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    public CastOptions getCastOptions(Context context) {

        MediaOptionsBuilder optionsBuilder = new MediaOptionsBuilder();
        List<String> actions = Arrays.asList("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING");
        int index = 0;
        // Each entry is an index into actions; both 0 and 1 are used, so both actions are listed
        // as compat actions.
        int[] compatActionIndices = {0, 1};
        if (actions == null) {
            throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
        }
        int size = actions.size();
        // Two compat indices need at least two actions to point at.
        if (2 > size) {
            throw new IllegalArgumentException(Strings.concat("Invalid number of compat actions: 2 > ", size, "."));
        }
        // Every compat action index must point into the action list
        for (; index < 2; index++) {
            int actionIndex = compatActionIndices[index];
            if (actionIndex < 0 || actionIndex >= size) {
                // size is lowered before building the message so the range shows the highest valid
                // index: with 2 actions it reads [0, 1].
                size--;
                throw new IllegalArgumentException("Index " + actionIndex + " in compatActionIndices out of range: [0, " + size + "]");
            }
        }
        optionsBuilder.actions = new ArrayList<>(actions);
        // Copies the two indices, so later writes to compatActionIndices do not reach the builder.
        optionsBuilder.compatActionIndices = Arrays.copyOf(compatActionIndices, 2);
        // Milliseconds: 30000 is 30 seconds.
        optionsBuilder.skipStepMs = 30000L;

        optionsBuilder.targetActivityClassName = ExpandedControlsActivity.class.getName();

        MediaOptions mediaOptions = optionsBuilder.build();

        new MediaOptionsBuilder().build();

        ImageSelector mediaSettings = new ImageSelector();

        String expandedActivityName = ExpandedControlsActivity.class.getName();

        NotificationConfig notificationConfig = new NotificationConfig(
                "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                expandedActivityName,
                mediaSettings.value,
                mediaOptions,
                false,
                true);
        List<String> supportedNamespaces = new ArrayList<>();

        ViewTransitioner viewTransitioner = new ViewTransitioner();
        List<String> sessionTransferOptions = new ArrayList<>();

        // Read on each call from the given context's resources.
        String receiverApplicationId = context.getResources().getString(R.string.custom_receiver_app_id);

        if (CastOptions.unsetProvider == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }

        ImagePicker imagePicker = CastOptions.defaultImagePicker;
        IconProvider iconProvider = CastOptions.defaultIconProvider;

        // 0.05000000074505806 is the exact double value of the float 0.05f.
        return new CastOptions(receiverApplicationId, supportedNamespaces, false, viewTransitioner, true, notificationConfig, true, 0.05000000074505806d, false, false, false, sessionTransferOptions, true, false, imagePicker, iconProvider, false, false);
    }

    /**
     * Returns null, so no session providers are added beyond the framework's own.
     */
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }

}
