// Stands in for androidx.camera.core.CameraInfo (CameraX): what a camera has (a flash unit, zoom 1x-8x) and
// its torch and zoom state.
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f, 1f, 8f));
    /** TorchState: 0 off, 1 on. */
    final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);

    public boolean hasFlashUnit() {
        // Always true in this stub; CameraX reports whether the bound camera has a flash unit.
        return true;
    }

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }
}
