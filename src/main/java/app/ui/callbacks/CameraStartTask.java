package app.ui.callbacks;

import android.widget.Toast;

import app.webview.AdapterHolder;
import app.binding.CameraBinding;
import app.callbacks.CameraContextHolder;
import app.callbacks.CameraInitCallback;
import app.callbacks.CameraInitResolver;
import app.concurrent.Futures;
import app.concurrent.ResultFuture;
import app.context.ContextExecutors;
import app.executors.MainExecutor;
import app.futures.CameraFuture;
import core.AppStateUtil;
import app.tasks.TaskBuilder;

import com.example.myapplication.R;
import com.example.myapplication.ui.CameraActivity;

/**
 * Runs one of several camera actions chosen by `which`. Case 1 starts camera provider setup, case
 * 2 shows the zoom failure toast, and case 0, case 3 and any other value show the switch-camera
 * failure toast.
 */
public final class CameraStartTask implements Runnable {

    public final int which;
    public final CameraActivity inputFile;

    public CameraStartTask(CameraActivity cameraActivity, int i) {
        this.which = i;
        this.inputFile = cameraActivity;
    }

    @Override
    public final void run() {
        switch (this.which) {
            case 0:
                int i = CameraActivity.defaultLens;
                CameraActivity this$02 = this.inputFile;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this$02, this$02.getString(R.string.failed_to_switch_camera), 0).show();
                return;
            case 1:
                CameraActivity this$0 = this.inputFile;
                int i2 = CameraActivity.defaultLens;
                ((CameraBinding) this$0.getBinding()).previewView.getDisplay().getDisplayId();
                androidx.camera.lifecycle.d_2 processCameraProvider = androidx.camera.lifecycle.d_2.e;
                Object lock = processCameraProvider.a;
                CameraFuture cameraFuture;
                // The provider's future is read and stored under its lock, so concurrent callers
                // share one initialisation instead of each starting their own.
                synchronized (lock) {
                    cameraFuture = processCameraProvider.b;
                    // Start the camera initialisation only once
                    if (cameraFuture == null) {
                        CameraContextHolder contextHolder = new CameraContextHolder(this$0);
                        cameraFuture = TaskBuilder.build(new CameraInitResolver(processCameraProvider, contextHolder));
                        processCameraProvider.b = cameraFuture;
                    }
                }
                androidx.camera.lifecycle.c_2 providerSetup = new androidx.camera.lifecycle.c_2(this$0);
                MainExecutor executor = AppStateUtil.getExecutor();
                // The setup step runs on the AppStateUtil executor once the shared future
                // completes. The listener runs on the activity's main executor, so the result
                // callback lands on the UI thread.
                ResultFuture resultFuture = Futures.transform(cameraFuture, new AdapterHolder(providerSetup, 5), executor);
                resultFuture.addListener(new CameraInitCallback(18, this$0, resultFuture), ContextExecutors.getMainExecutor(this$0));
                return;
            case 2:
                CameraActivity this$03 = this.inputFile;
                int i3 = CameraActivity.defaultLens;
                Toast.makeText(this$03, this$03.getString(R.string.failed_to_set_zoom), 0).show();
                return;
            case 3:
                CameraActivity this$04 = this.inputFile;
                int i4 = CameraActivity.defaultLens;
                Toast.makeText(this$04, this$04.getString(R.string.failed_to_switch_camera), 0).show();
                return;
            default:
                CameraActivity this$05 = this.inputFile;
                int i5 = CameraActivity.defaultLens;
                Toast.makeText(this$05, this$05.getString(R.string.failed_to_switch_camera), 0).show();
                return;
        }
    }
}
