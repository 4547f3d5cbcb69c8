/*
 * Shows the progress bar, runs PdfExportJob for the path on the IO dispatcher, then media-scans
 * the same file and looks it up in the MediaFileManager index. On failure it shows the
 * load-failure toast; otherwise it fetches the Room record and, if one exists, shows an ad with a
 * DocViewCallback.
 */
package app.ui.callbacks

import android.view.View
import android.widget.Toast
import app.file.FileBean
import app.jsonstore.MediaFileManager
import app.storage.MediaScanHelper
import com.example.myapplication.R
import com.example.myapplication.ui.DocViewActivity
import com.example.myapplication.room.RoomBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CoroutineScope.docViewLoadCoroutine(activity: DocViewActivity, path: String) {
    activity.binding.progressBar?.visibility = View.VISIBLE
    withContext(Dispatchers.IO, PdfExportJob(activity, path, null) as suspend CoroutineScope.() -> Any)
    // A null scan result skips the database lookup, so indexedFile stays null and the failure toast shows.
    val scanned = MediaScanHelper.scanWithTimeout(activity, File(path)) != null
    var indexedFile: FileBean? = null
    if (scanned)
        indexedFile = MediaFileManager.fileManager().queryFilesByPath( path ).firstOrNull()
    // Hidden on both outcomes, before the early return on failure.
    activity.binding.progressBar?.visibility = View.GONE
    if(indexedFile == null) {
        Toast.makeText(activity, activity.getString(R.string.doc_load_file_failed), Toast.LENGTH_SHORT).show()
        return
    }
    val fileRepository = RoomBase.lazyDatabase.value.getDao()
    // Room is keyed by the path the index stored (indexedFile.filePath), not by the input path.
    val fileBean = fileRepository.getFileByPath( indexedFile.filePath )
    if (fileBean != null)
        ads.AdShowController.showDefault(activity.adController, DocViewCallback(activity, fileBean, 1))
}
