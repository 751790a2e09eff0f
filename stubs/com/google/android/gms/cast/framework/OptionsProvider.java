// Stand-in for the Cast framework's OptionsProvider: the app class the manifest names gives the cast options
package com.google.android.gms.cast.framework;

import android.content.Context;
import com.google.android.gms.internal.cast.j_2;
import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<j_2> getAdditionalSessionProviders(Context context);
}
