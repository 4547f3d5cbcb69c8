// Stands in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX): binds use cases to one stand-in
// camera per selector.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<CameraSelector, Camera> cameras = new HashMap<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // The owner and use cases are ignored, unlike CameraX; each selector object keeps one
        // camera until unbindAll.
        return cameras.computeIfAbsent(selector, s -> new Camera());
    }

    public void unbindAll() {
        cameras.clear();
    }
}
