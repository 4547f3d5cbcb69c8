// Stand-in for uCrop's internal zoom step that GestureCropImageView posts on a double tap: zooms from a
// scale by a delta about the tapped point.
package crop;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class ZoomRunnable implements Runnable {
    private final GestureCropImageView view;
    private final float from, delta, x, y;

    public ZoomRunnable(GestureCropImageView view, float from, float delta, float x, float y) {
        this.view = view;
        this.from = from;
        this.delta = delta;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        // Jumps to the final scale in one call, whereas uCrop's zoom runnable steps the scale over
        // time and reposts itself until its duration ends.
        view.zoomImageToPosition(from + delta, x, y);
    }
}
