/*
 * Turns double taps, scrolls and confirmed single taps into zoom and pan actions for one of two
 * kinds of view, picked by type when the listener is built. With type 0 it changes the scale and
 * position of a PinchZoomRecyclerView directly. With any other type the view is treated as a
 * GestureCropImageView, though onScroll acts only for type 1. Each handler casts view on every
 * call, so a type that does not match the view fails with ClassCastException at the first gesture.
 */
package app.pdf;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.example.myapplication.pdf.PinchZoomRecyclerView;
import com.yalantis.ucrop.view.GestureCropImageView;

import kotlin.jvm.internal.Intrinsics;
import crop.ZoomRunnable;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    // 0 for a PinchZoomRecyclerView, otherwise a GestureCropImageView
    public final int type;
    public final View view;

    public GestureListener(int type, View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        boolean handled = false;
        switch (this.type) {
            case 0: {
                // The tap is handled only while zoom is enabled; otherwise it returns false and
                // the view is left as it is.
                boolean zoomEnabled = true;
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                PinchZoomRecyclerView recyclerView = (PinchZoomRecyclerView) this.view;
                if (!recyclerView.zoomEnabled) {
                    zoomEnabled = false;
                }
                if (zoomEnabled) {
                    // Double tap toggles the zoom: above 1x it snaps back to 1x with zero offsets,
                    // and at 1x or below it jumps to maxScale.
                    if (recyclerView.getScaleFactor() > 1.0f) {
                        recyclerView.scale = 1.0f;
                        recyclerView.offsetX = 0.0f;
                        recyclerView.offsetY = 0.0f;
                        recyclerView.invalidate();
                    } else {
                        float maxScale = recyclerView.maxScale;
                        // scale is the ratio of the zoom step. With a current factor of 1,
                        // maxScale 3, tap x 100 and posX 0, posX becomes 0 - (1 - 3) * (100 - 0) =
                        // 200 before clampPosition runs.
                        float scale = maxScale / recyclerView.getScaleFactor();
                        recyclerView.setScaleFactor(maxScale);
                        recyclerView.setPosX(recyclerView.getPosX() - ((((float) 1) - scale) * (motionEvent.getX() - recyclerView.getPosX())));
                        recyclerView.setPosY(recyclerView.getPosY() - ((((float) 1) - scale) * (motionEvent.getY() - recyclerView.getPosY())));
                        recyclerView.clampPosition();
                    }
                    recyclerView.invalidate();
                    handled = true;
                }
                return handled;
            }
            default: {
                GestureCropImageView cropView = (GestureCropImageView) this.view;
                float targetScale = cropView.getDoubleTapTargetScale();
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // The target scale is capped at the view's max scale. The ZoomRunnable then gets
                // the current scale, the difference to the target, and the tap point.
                if (targetScale > cropView.getMaxScale()) {
                    targetScale = cropView.getMaxScale();
                }
                float currentScale = cropView.getCurrentScale();
                cropView.post(cropView.x = new ZoomRunnable(cropView, currentScale, targetScale - currentScale, x, y));
                return super.onDoubleTap(motionEvent);
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.type) {
            // Only type 1 pans, passing the distances to d with their signs flipped; type 0 and
            // any other type keep the default behaviour.
            case 1:
                ((GestureCropImageView) this.view).d(-distanceX, -distanceY);
                return true;
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                PinchZoomRecyclerView recyclerView = (PinchZoomRecyclerView) this.view;
                // Consumes the tap only when it lands on a child item; a tap on empty space
                // returns false.
                return recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY()) != null;
            }
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
