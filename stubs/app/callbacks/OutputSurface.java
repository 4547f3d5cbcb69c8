// Stand-in for an internal type of CameraX (a session output surface) that app.callbacks.TaskRunnable names.
package app.callbacks;

import deferred.DeferredSurface;

public class OutputSurface extends DeferredSurface {
}
