// Stand-in for an internal type of CameraX (its capture-result image info) that app.callbacks.DispatchListener names; only the members it calls.
package metadata;

import camera.CaptureResultData;

public class CaptureResultInfo {
    public final CaptureResultData result;

    public CaptureResultInfo(CaptureResultData result) {
        this.result = result;
    }
}
