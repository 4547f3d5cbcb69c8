// Stands in for com.yalantis.ucrop.view.OverlayView (uCrop): the layer over the image; the stand-in's
// GestureCropImageView draws the crop frame itself, so this view stays empty.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
