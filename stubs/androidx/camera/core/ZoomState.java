// Stands in for androidx.camera.core.ZoomState (CameraX): the zoom of a camera.
package androidx.camera.core;

/**
 * CameraX's ZoomState is an interface that also gives getLinearZoom.
 */
public final class ZoomState {
    private final float zoomRatio, minZoomRatio, maxZoomRatio;

    ZoomState(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }
}
