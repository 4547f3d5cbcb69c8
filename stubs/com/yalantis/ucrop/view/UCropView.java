// Stands in for com.yalantis.ucrop.view.UCropView (uCrop): holds the crop image view and its overlay.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    private GestureCropImageView cropImageView;
    private OverlayView overlayView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetCropImageView();
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }

    /** Replaces both views with new ones, dropping the image and its transformations. */
    public void resetCropImageView() {
        // Swaps the overlay too; uCrop's reset keeps its overlay and replaces only the image view.
        removeAllViews();
        cropImageView = new GestureCropImageView(getContext());
        overlayView = new OverlayView(getContext());
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
