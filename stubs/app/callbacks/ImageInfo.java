// Stand-in for an internal type of CameraX (its image info) that app.callbacks.Image2 and ImageWrapper name.
package app.callbacks;

public interface ImageInfo {
}
