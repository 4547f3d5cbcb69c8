// Stand-in for an internal type of CameraX (its image proxy) that app.callbacks.ImageWrapper and
// app.render.ImageUtils name; only the members they call.
package app.callbacks;

import android.media.Image;

import app.handler.CallbackHandler;

public interface Image2 {
    Image getImage();

    void close();

    int getFormat();

    int getHeight();

    int getWidth();

    CallbackHandler[] getPlanes();

    ImageInfo getImageInfo();
}
