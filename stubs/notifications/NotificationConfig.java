// Stand-in for the Cast framework's CastMediaOptions: media intent receiver, expanded controller, image picker and notification
package notifications;

import android.os.IBinder;

public class NotificationConfig {
    public final String mediaIntentReceiverClassName;
    public final String expandedControllerActivityClassName;
    public final IBinder imagePicker;
    public final MediaOptions notificationOptions;
    public final boolean disableRemoteControlNotification;
    public final boolean mediaSessionEnabled;

    public NotificationConfig(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, IBinder imagePicker,
            MediaOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.disableRemoteControlNotification = disableRemoteControlNotification;
        this.mediaSessionEnabled = mediaSessionEnabled;
    }
}
