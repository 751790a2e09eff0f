// Stand-in for the Cast framework's CastOptions: the receiver app id and the options the provider sets
package com.google.android.gms.cast.framework;

import notifications.NotificationConfig;
import options.ViewTransitioner;
import java.util.List;

public class CastOptions {
    public static final Object unsetProvider = new Object();
    public static final ImagePicker defaultImagePicker = new ImagePicker();
    public static final IconProvider defaultIconProvider = new IconProvider();
    public final String receiverApplicationId;
    public final List supportedNamespaces;
    public final ViewTransitioner launchOptions;
    public final boolean resumeSavedSession;
    public final NotificationConfig castMediaOptions;
    public final boolean enableReconnectionService;
    public final double volumeDeltaBeforeIceCreamSandwich;

    /**
     * Only the seven arguments assigned below are kept; the others, such as enableIpv6Support and
     * sessionTransferOptions, are dropped, unlike the Cast framework's CastOptions.
     */
    public CastOptions(String receiverApplicationId, List supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
            ViewTransitioner launchOptions, boolean resumeSavedSession, NotificationConfig castMediaOptions,
            boolean enableReconnectionService, double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support,
            boolean outputSwitcherEnabled, boolean remoteToLocalEnabled, List sessionTransferOptions, boolean flagA,
            boolean flagB, ImagePicker imagePicker, IconProvider iconProvider, boolean flagC, boolean flagD) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.launchOptions = launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDeltaBeforeIceCreamSandwich;
    }
}
