// Stand-in for an internal type of CameraX processing (its settable surface) that app.callbacks.DispatchCallback names; only the members it calls.
package processing;

import concurrent.FutureCompleter;

public class SettableSurface {
    public FutureCompleter completer;
}
