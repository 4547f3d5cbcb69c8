/*
 * Pinch-to-zoom handler for the camera screen. onScaleBegin records the camera's minimum and
 * maximum zoom ratios from its current ZoomState. onScale then turns each scale step into a new
 * zoom ratio and sends it to the camera control. While the camera or its zoom state is not yet
 * available, both methods return false and no zoom is set.
 */
package app.ui.callbacks;

import android.view.ScaleGestureDetector;

import androidx.lifecycle.LiveData;

import com.example.myapplication.ui.CameraActivity;

import androidx.camera.core.Camera;
import androidx.camera.core.ZoomState;
import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public float minZoom;
    /**
     * Despite its name, this holds the maximum zoom ratio recorded at gesture start. onScale uses
     * it both as the step multiplier and as the upper bound.
     */
    public float startZoom;
    public final CameraActivity activity;

    public PinchZoomListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        CameraInfo cameraInfo;
        LiveData<ZoomState> zoomLiveData;
        ZoomState zoomState;
        Intrinsics.checkNotNullParameter(detector, "detector");
        Camera cameraHolder = this.activity.camera;
        if (cameraHolder == null || (cameraInfo = cameraHolder.getCameraInfo()) == null || (zoomLiveData = cameraInfo.getZoomState()) == null || (zoomState = zoomLiveData.getValue()) == null) {
            return false;
        }
        // Each step adds (scaleFactor - 1) times twice the maximum zoom to the current ratio. For
        // example, a current ratio of 2.0, a maximum of 8.0 and a scale factor of 1.05 give 2.0 +
        // 0.05 × 16 = 2.8. A factor below 1 zooms out.
        float rawScale = zoomState.getZoomRatio() + ((detector.getScaleFactor() - 1.0f) * this.startZoom * 2);
        // The result is capped from above at the maximum zoom (startZoom).
        if (rawScale > this.startZoom) {
            rawScale = this.startZoom;
        }
        Camera cameraHolder2 = this.activity.camera;
        CameraControl cameraControl = cameraHolder2 != null ? cameraHolder2.getCameraControl() : null;
        if (cameraControl != null) {
            cameraControl.setZoomRatio(rawScale);
            // Returning true tells the detector the step was handled, so the next scale factor is
            // measured from this event and does not keep accumulating.
            return true;
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        CameraInfo cameraInfo;
        LiveData<ZoomState> zoomLiveData;
        ZoomState zoomState;
        Intrinsics.checkNotNullParameter(detector, "detector");
        Camera cameraHolder = this.activity.camera;
        if (cameraHolder != null && (cameraInfo = cameraHolder.getCameraInfo()) != null && (zoomLiveData = cameraInfo.getZoomState()) != null && (zoomState = zoomLiveData.getValue()) != null) {
            // The zoom state is looked up a second time to read the maximum; if it is missing on
            // that lookup, the gesture is refused.
            this.minZoom = zoomState.getMinZoomRatio();
            Camera cameraHolder2 = this.activity.camera;
            CameraInfo cameraInfo2 = cameraHolder2 != null ? cameraHolder2.getCameraInfo() : null;
            if (cameraInfo2 != null && (zoomLiveData = cameraInfo2.getZoomState()) != null && (zoomState = zoomLiveData.getValue()) != null) {
                this.startZoom = zoomState.getMaxZoomRatio();
                // The base listener returns true here, so the gesture goes ahead.
                return super.onScaleBegin(detector);
            }
            return false;
        }
        return false;
    }
}
