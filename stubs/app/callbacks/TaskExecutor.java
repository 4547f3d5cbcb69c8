// Stand-in for an internal type of CameraX (a capture task executor) that TaskRunnable and CallbackAdapter name;
// only the members they call.
package app.callbacks;

import java.util.concurrent.ExecutorService;

import capture.CaptureOptions;
import encoding.JsonEncoder;

public class TaskExecutor {
    public static final CaptureConfig DEFAULT_CONFIG = new CaptureConfig();

    public void schedule(CaptureOptions options, ExecutorService executor, JsonEncoder encoder) {
    }
}
