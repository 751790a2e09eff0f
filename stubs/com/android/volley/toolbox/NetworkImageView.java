// Stand-in for Volley's NetworkImageView: an ImageView showing the image at mUrl, fetched through mImageLoader.
package com.android.volley.toolbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.VolleyError;

public class NetworkImageView extends ImageView {
    public String mUrl;
    public ImageLoader mImageLoader;
    public int mDefaultImageId;
    public String loadedUrl;

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultImageResId(int defaultImage) {
        mDefaultImageId = defaultImage;
    }

    public void loadImageIfNecessary(boolean isInLayoutPass) {
        String url = mUrl;
        if (url != null && url.equals(loadedUrl)) {
            return;
        }
        loadedUrl = url;
        if (mDefaultImageId != 0) {
            setImageResource(mDefaultImageId);
        } else {
            setImageBitmap(null);
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        // The earlier request is not cancelled, unlike Volley.
        mImageLoader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
                // A view rebound to another url meanwhile keeps the newer one.
                if (url.equals(mUrl) && container.a != null) {
                    setImageBitmap(container.a);
                }
            }

            // Errors leave the default image; Volley shows the error image when one is set.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
