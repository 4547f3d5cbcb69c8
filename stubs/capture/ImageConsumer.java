// Stand-in for an internal type of CameraX (an image consumer) that app.callbacks.DispatchCallback names; only the members it calls.
package capture;

import app.callbacks.ImageAcquireException;
import app.callbacks.ImageHandle;

public interface ImageConsumer {
    void onImage(ImageHandle image);

    void onError(ImageAcquireException error);
}
