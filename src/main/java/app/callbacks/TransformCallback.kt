/*
 * Listens to uCrop's image view for CropActivity and acts only when the load fails: it shows the
 * crop-failed toast and finishes the screen. The load, rotate and scale callbacks do nothing.
 */
package app.callbacks

import android.widget.Toast
import com.example.myapplication.R
import com.example.myapplication.ui.CropActivity
import com.yalantis.ucrop.view.TransformImageView

/** Load, rotate and scale events of CropActivity's image (kind 8): an image that cannot be read closes the screen. */
class TransformCallback(private val activity: CropActivity, private val kind: Int) : TransformImageView.TransformImageListener {
    override fun onLoadComplete() = Unit

    override fun onLoadFailure(e: Exception) {
        Toast.makeText(activity, activity.getString(R.string.crop_failed), Toast.LENGTH_SHORT).show()
        // Finishing without setResult gives the caller the default cancelled result, unlike the
        // RESULT_OK that CropSaveCallback sends.
        activity.finish()
    }

    override fun onRotate(currentAngle: Float) = Unit

    override fun onScale(currentScale: Float) = Unit
}
