/*
 * Saves the edited images on the IO dispatcher, then opens Image2PdfActivity with their paths
 * under "image_url" and closes the editor.
 */
package app.ui.callbacks

import android.content.Intent
import com.example.myapplication.ui.Image2PdfActivity
import com.example.myapplication.ui.ImageEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.imageEditSubmitCoroutine(activity: ImageEditActivity) {
    //save edit
    withContext(Dispatchers.IO) { SaveImagesCoroutine(activity, null).invoke(this, null) }

    // Copied into an ArrayList because putStringArrayListExtra takes that type.
    val imagePaths=ArrayList(activity.images.map { item -> item.path })
    with(activity ) {
        kotlin.runCatching {
            startActivity(Intent(this, Image2PdfActivity::class.java).apply {
                putStringArrayListExtra("image_url", imagePaths)
            })
        }.onFailure {
            it.printStackTrace()
        }
        // Runs whether or not the launch threw; a launch failure is only printed.
        finish()
    }
    activity.binding.btnSave.isEnabled = true
}
