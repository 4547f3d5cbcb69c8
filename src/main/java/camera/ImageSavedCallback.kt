/*
 * Receives CameraX's save outcome for one photo file and forwards it to the capture screen. On
 * success the file's path is added to the screen's list before the screen callback runs; on
 * failure only the error task runs.
 */
package camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.callbacks.DispatchCallback
import com.example.myapplication.ui.CameraActivity
import java.io.File
import uitask.CameraUiTask

/**
 * Result of one capture of the camera screen: the saved picture joins the screen's list, whose
 * thumbnail and count follow; a failure shows the capture error toast.
 */
class ImageSavedCallback(val activity: CameraActivity, val file: File) :
    ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // CameraX can call this on its executor thread, so the list change and the dispatch are
        // posted to the UI thread.
        activity.runOnUiThread {
            activity.selectedUris.add(file.absolutePath)
            DispatchCallback(activity, 8).onActivityResult(Pair(false, activity.selectedUris))
        }
    }

    override fun onError(exception: ImageCaptureException) {
        activity.runOnUiThread(CameraUiTask(activity, 4))
    }
}
