/*
 * Builds the PDF from the activity's images on the IO dispatcher, then scans and indexes the file
 * at outputPath. After padding the elapsed time, a missing index entry sets
 * MainActivity.reloadPending, shows the failure toast and closes the screen. On success it stops
 * the progress animation, shows 100 and, if Room has a record for the indexed path, shows an ad
 * with a PdfViewCallback.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import android.widget.Toast
import app.file.FileBean
import app.jsonstore.MediaFileManager
import app.storage.MediaScanHelper
import app.pdf.PdfViewCallback
import com.example.myapplication.R
import com.example.myapplication.ui.Image2PDFLoadingActivity
import com.example.myapplication.ui.MainActivity
import com.example.myapplication.room.RoomBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CoroutineScope.loadingRedirectCoroutine(activity: Image2PDFLoadingActivity) {
    val time=System.currentTimeMillis()
    // The PDF is written on IO first, and the scan and lookup then use the path in outputPath.
    withContext(Dispatchers.IO, ImagesToPdfJob(activity, null) as suspend CoroutineScope.() -> Any)
    val scanned = MediaScanHelper.scanWithTimeout(activity, File(activity.outputPath.value)) != null
    var indexedFile: FileBean? = null
    if (scanned)
        indexedFile = MediaFileManager.fileManager().queryFilesByPath( activity.outputPath.value).firstOrNull()
    val duration=(System.currentTimeMillis()-time)
    // keep the loading screen for at least three seconds
    if (3000-duration > 0L)
        delay(3000-duration)
    if(indexedFile == null) {
        MainActivity.reloadPending = true
        Toast.makeText(activity, activity.getString(R.string.doc_load_file_failed), Toast.LENGTH_SHORT).show()
        activity.finish()
        return
    }
    (activity.progressAnimator.value as ValueAnimator).cancel()
    activity.binding.messageText.text="100"
    val fileRepository = RoomBase.instance.getDao()
    val fileBean = fileRepository.getFileByPath(  indexedFile.filePath )
    if (fileBean != null)
        ads.AdShowController.showDefault(activity.adController.value, PdfViewCallback(activity, fileBean, 2))
}
