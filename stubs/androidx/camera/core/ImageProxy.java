// Stand-in for CameraX's ImageProxy that app.callbacks.ImageWrapper and app.render.ImageUtils name; only the
// members they call.
package androidx.camera.core;

import android.media.Image;

import app.handler.CallbackHandler;

public interface ImageProxy {
    Image getImage();

    void close();

    int getFormat();

    int getHeight();

    int getWidth();

    /**
     * Typed as CallbackHandler here, where CameraX returns PlaneProxy.
     */
    CallbackHandler[] getPlanes();

    ImageInfo getImageInfo();
}
