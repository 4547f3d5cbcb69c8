// Stand-in for an internal type of CameraX (its camera implementation) that app.callbacks.TaskRunnable names;
// only the members it uses.
package camera;

import java.util.HashSet;

import futures.PendingResult;

public class CameraController {
    public HashSet<SessionHandle> releasingSessions;

    /**
     * Always null here, while CameraX returns a future for the release.
     */
    public PendingResult releaseSession(SessionHandle session) {
        return null;
    }
}
