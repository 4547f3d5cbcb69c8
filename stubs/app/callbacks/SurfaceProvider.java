// Stand-in for an internal type of CameraX (its surface request) that CallbackAdapter and TaskRunnable name; only
// the members they call.
package app.callbacks;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class SurfaceProvider {
    public Size resolution;

    /**
     * Does nothing here, whereas CameraX's surface request hands the surface to the camera and
     * later calls onReleased on the executor.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<?> onReleased) {
    }
}
