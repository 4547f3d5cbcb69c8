/*
 * Scans the file with a timeout, looks up the first MediaFileManager record for the returned path
 * and reads its database row, returning early on null.
 */
package app.jsonstore

import app.storage.MediaScanHelper
import app.util.AppPrefs
import com.example.myapplication.room.RoomBase
import java.io.File

internal class RecentFileLookup(private val file: File) {
    suspend fun run() {
        val oldPath = MediaScanHelper.scanWithTimeout(AppPrefs.getApplication(), file) ?: return
        val files = MediaFileManager.instance.queryFilesByPath(oldPath)
        val result = files.firstOrNull() ?: return
        RoomBase.instance.getDao().getFileByPath(result.filePath)
    }
}
