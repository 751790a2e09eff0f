// Stand-in for AndroidX's BundleCompat.getParcelable, with the key and class folded in (the banner saved by BannerFragment).
package app.compat;

import android.os.Bundle;
import android.os.Parcelable;

import com.tellemex.odeon.commons.model.OdeonBanner;

public final class BundleReader {
    public static Parcelable readParcelable(Bundle bundle) {
        return bundle.getParcelable(OdeonBanner.class.getName(), OdeonBanner.class);
    }
}
