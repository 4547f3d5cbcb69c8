/*
 * Receives uCrop's result for CropActivity. A finished crop returns the output file's path to the
 * caller and closes the screen, while a failure keeps the screen open behind a short error toast.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.example.myapplication.R
import com.example.myapplication.ui.CropActivity
import com.yalantis.ucrop.callback.BitmapCropCallback

/** Result of CropActivity's crop (kind 11): hands the written JPEG's path back as "path" and closes. */
class CropSaveCallback(private val activity: CropActivity, private val kind: Int) : BitmapCropCallback {
    override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
        // Uri.path is only the path part of the result uri, so the caller reads a filesystem path
        // under "path", not the whole uri string.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("path", resultUri.path))
        activity.finish()
    }

    override fun onCropFailure(t: Throwable) {
        // Unlike TransformCallback's load failure, no finish() follows here, so the crop screen
        // stays open.
        t.printStackTrace()
        Toast.makeText(activity, activity.getString(R.string.crop_failed), Toast.LENGTH_SHORT).show()
    }
}
