// Stand-in for the Cast framework's CastContext: one per application, with the options from the provider the manifest names and the session manager
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;

public class CastContext {
    public static CastContext instance;
    public final Context context;
    public final CastOptions castOptions;
    public final SessionManager sessionManager = new SessionManager();

    public CastContext(Context context, CastOptions castOptions) {
        this.context = context;
        this.castOptions = castOptions;
    }

    /**
     * No main-thread check, unlike the Cast framework, which throws off the main thread.
     */
    public static synchronized CastContext getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance here.
        if (instance == null || instance.context != app) {
            try {
                String name = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
                OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
                instance = new CastContext(app, provider.getCastOptions(app));
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | NullPointerException e) {
                throw new IllegalStateException("Failed to initialize CastContext.", e);
            }
        }
        return instance;
    }
}
