/*
 * Saves the drawn signature as a PNG in the cache directory, stores its path in the sign database
 * and returns the new row id to the caller.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import app.file.SignBean
import com.example.myapplication.R
import com.example.myapplication.room.RoomBase
import com.example.myapplication.ui.AddSignActivity
import java.io.File
import java.io.FileOutputStream

class SaveSignBitmapCoroutine(private val activity: AddSignActivity) {
    suspend fun run() {
        val signatureView = activity.binding.drawBoard
        val bmp = signatureView.resultBitmap
        var path = ""
        if (bmp != null) {
            // Any write failure is swallowed and leaves path empty, as does a null bitmap, so both
            // lead to the failure toast below.
            runCatching {
                val file = File(activity.cacheDir, "${System.currentTimeMillis()}.png")
                FileOutputStream(file).use { fos ->
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                }
                path = file.absolutePath
            }
        }
        if (path.length <= 0) {
            Toast.makeText(activity, activity.getString(R.string.toast_save_fail), Toast.LENGTH_SHORT).show()
            return
        }
        val id = RoomBase.lazyDatabase.value.signDao().insertSign(SignBean(path, 5))
        // The inserted id goes back under the item_id extra with RESULT_OK before the screen
        // closes.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("item_id", id))
        activity.finish()
    }
}
