// Stand-in for an internal type of CameraX (its image-close listener) that ImageWrapper names; only the members it calls.
package app.callbacks;

public interface ImageListener {
    void onClosed(Image2 image);
}
