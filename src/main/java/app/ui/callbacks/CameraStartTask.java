/*
 * Runnable that the camera screen posts for one of several follow-up actions, chosen by the which
 * code given at construction. Codes 0 and 3, and any unknown code, show a short toast saying the
 * camera switch failed. Code 2 shows a toast saying the zoom could not be set. Code 1 fetches the
 * CameraX process camera provider, stores it on the activity and then has the activity bind its
 * camera.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import com.example.myapplication.R;
import com.example.myapplication.ui.CameraActivity;

public final class CameraStartTask implements Runnable {

    /**
     * Selects the branch that run takes and never changes after construction.
     */
    public final int which;
    public final CameraActivity activity;

    public CameraStartTask(CameraActivity cameraActivity, int which) {
        this.which = which;
        this.activity = cameraActivity;
    }

    @Override
    public final void run() {
        // Each branch reads the activity it needs and returns at once, so no branch falls through
        // to the next.
        switch (this.which) {
            case 0:
                CameraActivity this$02 = this.activity;
                Toast.makeText(this$02, this$02.getString(R.string.failed_to_switch_camera), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                CameraActivity this$0 = this.activity;
                // The provider's future is shared by every caller. Once it completes, on the
                // activity's main executor, the provider is kept and the use cases are bound.
                ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this$0);
                providerFuture.addListener(() -> {
                    try {
                        // If get throws, the exception is only printed and processCameraProvider
                        // keeps whatever value it held before.
                        this$0.processCameraProvider = providerFuture.get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // bindCamera is called even when fetching the provider failed, so it must cope
                    // with the field that was left unchanged.
                    this$0.bindCamera();
                }, ContextCompat.getMainExecutor(this$0));
                return;
            case 2:
                CameraActivity this$03 = this.activity;
                Toast.makeText(this$03, this$03.getString(R.string.failed_to_set_zoom), Toast.LENGTH_SHORT).show();
                return;
            case 3:
                CameraActivity this$04 = this.activity;
                Toast.makeText(this$04, this$04.getString(R.string.failed_to_switch_camera), Toast.LENGTH_SHORT).show();
                return;
            default:
                CameraActivity this$05 = this.activity;
                Toast.makeText(this$05, this$05.getString(R.string.failed_to_switch_camera), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
