// Stand-in for an internal type of CameraX (an acquired image) that DispatchCallback names.
package app.callbacks;

public interface ImageHandle {
}
