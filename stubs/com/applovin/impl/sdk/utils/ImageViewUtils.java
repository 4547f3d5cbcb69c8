// Stands in for com.applovin.impl.sdk.utils.ImageViewUtils (AppLovin MAX SDK internal).
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.j;

public final class ImageViewUtils {
    /** Shows the image at uri in the view. */
    public static void c(String url, j sdk, ImageView view, Uri uri) {
        view.setImageURI(uri);
    }
}
