/*
 * Suspend lambda for one file: it waits on a time-limited media scan, then queries the file index
 * by the file's absolute path.
 */
package app.jsonstore

import app.storage.MediaScanHelper
import app.util.AppPrefs
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Indexes a document that appeared in a watched folder: scans it into MediaStore, then stores its row in the file index. */
class FileChangeTask(private val file: File, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The path query runs only after this scan call returns.
        MediaScanHelper.scanWithTimeout(AppPrefs.getApplication(), file)
        MediaFileManager.instance.queryFilesByPath(file.absolutePath)
    }
}
