/*
 * Turns pinch gestures into scale changes for one of three kinds of view, chosen by type. Every
 * branch returns true, so the detector treats each scale step as handled and measures the next
 * factor from there.
 */
package app.pdf;

import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.example.myapplication.pdf.PinchZoomRecyclerView;
import kotlin.ranges.RangesKt;
import com.yalantis.ucrop.view.GestureCropImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    // 0 for a PinchZoomRecyclerView, 1 for a PreviewView, otherwise a GestureCropImageView
    public final int type;
    public final View view;

    public ScaleListener(int type, View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
                PinchZoomRecyclerView recyclerView = (PinchZoomRecyclerView) this.view;
                // The new scale is clamped to the range 1 to maxScale. With scale 2, gesture
                // factor 1.5 and maxScale 3 it becomes 3, so factorDiff is 1.5 and f is 0.5. Then
                // focusX 100 with posX 20 gives posX 20 - (100 - 20) * 0.5 = -20.
                float newScaleFactor = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(recyclerView.getScaleFactor() * scaleGestureDetector.getScaleFactor(), recyclerView.maxScale), 1.0f);
                // When the scale is held at a bound, such as 1 while pinching in, nothing moves or
                // redraws.
                if (newScaleFactor != recyclerView.getScaleFactor()) {
                    float factorDiff = newScaleFactor / recyclerView.getScaleFactor();
                    float f = factorDiff - 1;
                    recyclerView.setPosX(recyclerView.getPosX() - ((scaleGestureDetector.getFocusX() - recyclerView.getPosX()) * f));
                    recyclerView.setPosY(recyclerView.getPosY() - ((scaleGestureDetector.getFocusY() - recyclerView.getPosY()) * f));
                    recyclerView.setScaleFactor(newScaleFactor);
                    recyclerView.clampPosition();
                    recyclerView.invalidate();
                }
                return true;
            }
            // Type 1 does nothing with the PreviewView beyond the cast, but still reports the step
            // as handled.
            case 1:
                ((PreviewView) this.view).getClass();
                return true;
            default: {
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                GestureCropImageView cropView = (GestureCropImageView) this.view;
                // Passes the raw gesture factor, together with the view's own G and H values, to
                // g.
                cropView.g(scaleFactor, cropView.G, cropView.H);
                return true;
            }
        }
    }
}
