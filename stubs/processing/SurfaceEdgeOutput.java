// Stand-in for an internal type of CameraX processing (a surface edge) that app.callbacks.DispatchCallback names; only the members it calls.
package processing;

public interface SurfaceEdgeOutput {
    void updateTransformation(int rotationDegrees, int targetRotation);
}
