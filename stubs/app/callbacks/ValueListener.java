// Stands for a library-internal interface (CameraX, renamed); only the members the app calls/overrides.
package app.callbacks;

public interface ValueListener {
    void applyRotation(TransformInfo info);
}
