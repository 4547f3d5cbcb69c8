// Stand-in for CameraX's ImageInfo that ImageProxy and app.callbacks.ImageWrapper name.
package androidx.camera.core;

public interface ImageInfo {
}
