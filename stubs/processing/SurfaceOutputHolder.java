// Stand-in for an internal type of CameraX processing (its surface output) that app.callbacks.DispatchCallback names; only the members it calls.
package processing;

import concurrent.FutureCompleter;

public class SurfaceOutputHolder {
    public FutureCompleter closeCompleter;
}
