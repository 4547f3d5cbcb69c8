// Stand-in for an internal type of CameraX (its transformation info) that DispatchCallback and ValueListener name;
// only the members it calls.
package app.callbacks;

public class TransformInfo {
    public int rotationDegrees;
}
