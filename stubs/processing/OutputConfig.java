// Stand-in for an internal type of CameraX processing (an output's settings) that app.callbacks.DispatchCallback names; only the members it calls.
package processing;

public class OutputConfig {
    public int rotationDegrees;
    public boolean mirroring;
}
