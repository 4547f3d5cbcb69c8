// Stand-in for an internal type of CameraX stream sharing (a capture result with another tag bundle) that
// app.callbacks.DispatchListener names; only the members it calls.
package streamsharing;

import camera.CaptureResultData;

public class SharedCaptureResult implements CaptureResultData {
    public final CaptureResultData result;
    public final Object tagBundle;
    public final long timestamp;

    public SharedCaptureResult(CaptureResultData result, Object tagBundle, long timestamp) {
        this.result = result;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    @Override
    public long timestamp() {
        return timestamp == -1L ? result.timestamp() : timestamp;
    }
}
