/*
 * Shows a cover image with a clickable overlay. A inflates the layout, and K works only when
 * videoDetails is already set: it loads the first cover image through OdeonApi, reveals a frame,
 * and wires an image to ClickHandler2 type 0, which requests the rental using videoDetails' source
 * and sid.
 */
package app.browse.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.api.OdeonApi;
import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonVideoDetails;

import app.images.ImageOptions;

public class FreeRentalFragment extends androidx.fragment.app.Fragment {
    public OdeonVideoDetails videoDetails;

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(2131558616, viewGroup, false);
    }

    @Override
    public final void K(View view) {
        if (this.videoDetails != null) {
            NetworkImageView coverView = (NetworkImageView) view.findViewById(2131362680);
            ImageOptions imageOptions = OdeonApi.buildImageInfo();
            imageOptions.path = this.videoDetails.getCoverImageId(0);
            imageOptions.mode = 2;
            OdeonApi.loadImage(imageOptions, coverView);
            ((FrameLayout) view.findViewById(2131362690)).setVisibility(0);
            ImageView imageView = (ImageView) view.findViewById(2131362691);
            imageView.setImageResource(2131231498);
            float density = n().getDisplayMetrics().density;
            // Treats the integer resource as dp and converts it to pixels, rounding to nearest: 3
            // at density 1.5 gives 4.5, plus 0.5 gives 5.0, truncated to 5.
            int padding = (int) ((n().getInteger(2131427408) * density) + 0.5f);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setOnClickListener(new ClickHandler2(this, 0));
        }
    }
}
