// Stands in for androidx.camera.core.CameraControl (CameraX): sets zoom and torch, seen in CameraInfo.
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private final CameraInfo info;

    CameraControl(CameraInfo info) {
        this.info = info;
    }

    /** Clamped to the camera's zoom range. */
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        ZoomState zoom = info.zoomState.getValue();
        // Out-of-range ratios are clamped here; CameraX instead fails the returned future with an
        // IllegalArgumentException.
        float clamped = Math.max(zoom.getMinZoomRatio(), Math.min(zoom.getMaxZoomRatio(), ratio));
        info.zoomState.postValue(new ZoomState(clamped, zoom.getMinZoomRatio(), zoom.getMaxZoomRatio()));
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        info.torchState.postValue(torch ? 1 : 0);
        return Futures.immediateFuture(null);
    }
}
