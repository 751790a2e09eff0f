/*
 * Shows one banner as a clickable network image and keeps that banner across state saves. In v the
 * banner comes from a saved bundle that holds it under bannerKey, or else stays whatever the
 * public field already holds. For a video or promo banner, v then loads the image and installs a
 * ClickHandler of kind 0 or 1, which takes this fragment and the banner's element. H writes the
 * banner back under the same key so that a later v can restore it.
 */
package app.browse.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.api.OdeonApi;
import app.compat.BundleReader;
import app.images.ImageOptions;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonBanner;
import com.tellemex.odeon.commons.model.OdeonPromo;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.mobile.R;

public class BannerFragment extends androidx.fragment.app.Fragment {
    /**
     * The key is the model class's full name, and both the save in H and the restore in v use it.
     */
    public static final String bannerKey = OdeonBanner.class.getName();

    public OdeonBanner banner = null;

    public BannerFragment() {
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        return (NetworkImageView) inflater.inflate(R.layout.fragment_banner, container, false);
    }

    @Override
    public final void v(Bundle state) {
        Z = true;
        // A saved bundle that holds the key replaces any banner already assigned to the field; a
        // null bundle or one without the key leaves the field as it is. From the TIRAMISU platform
        // level on, the read goes through BundleReader.
        if (state != null)
            if (state.containsKey(bannerKey))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    banner = (OdeonBanner) BundleReader.readParcelable(state);
                else
                    banner = (OdeonBanner) state.getParcelable(bannerKey);

        // With no banner, the view gets neither an image nor a click listener.
        if (banner != null) {
            NetworkImageView networkImageView = (NetworkImageView) b0;

            ImageOptions imageOptions = OdeonApi.instance.buildImageInfo();
            switch (banner.getType()) {
                case VIDEO:
                    OdeonVideo video = (OdeonVideo) banner.getElement();
                    imageOptions.path = video.getBannerImageId();
                    imageOptions.mode = 4;
                    OdeonApi.instance.loadImage(imageOptions, networkImageView);

                    networkImageView.setOnClickListener(new ClickHandler(0, this, video));
                    break;
                case PROMO:
                    final OdeonPromo promo = (OdeonPromo) banner.getElement();
                    imageOptions.path = promo.getImage();
                    imageOptions.mode = 4;
                    OdeonApi.instance.loadImage(imageOptions, networkImageView);

                    networkImageView.setOnClickListener(new ClickHandler(1, this, promo));
                    break;
                // Banner types other than VIDEO and PROMO also leave the image unloaded and the
                // view without a listener.
                default:
                    break;
            }
        }
    }

    @Override
    public final void H(Bundle outState) {
        outState.putParcelable(bannerKey, banner);
    }


}
