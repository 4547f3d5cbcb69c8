// Stand-in for an internal type of CameraX (a capture task executor) that app.callbacks.TaskRunnable names; only
// the members it calls.
package app.callbacks;

import java.util.concurrent.ExecutorService;

import capture.CaptureOptions;
import encoding.JsonEncoder;

public class TaskExecutor {
    public void schedule(CaptureOptions options, ExecutorService executor, JsonEncoder encoder) {
    }
}
