// Stand-in for an internal type of CameraX (its image reader) that app.callbacks.DispatchCallback names; only the members it calls.
package camera;

import app.callbacks.ImageHandle;

public interface ImageReaderHandle {
    ImageHandle acquireLatest();
}
