// Stand-in for an internal type of CameraX (the TextureView preview) that app.callbacks.TaskRunnable names; only
// the members it uses.
package preview;

import app.callbacks.SurfaceProvider;
import concurrent.ReleaseFuture;
import deferred.DeferredAction;

public class TexturePreview {
    public DeferredAction releaseListener;
    public ReleaseFuture releaseFuture;
    public SurfaceProvider surfaceProvider;
}
