// Stand-in for an internal type of CameraX (its image-close listener) that ImageWrapper names; only the members it calls.
package app.callbacks;

import androidx.camera.core.ImageProxy;

public interface ImageListener {
    void onClosed(ImageProxy image);
}
