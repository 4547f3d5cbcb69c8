/*
 * Rebuilds the stored file table from MediaStore and keeps a per-day list of the three newest
 * files in preferences. A stored timestamp decides whether today's list is reloaded or rebuilt
 * during the cursor loop, which also turns each row with a mapped extension into a FileBean.
 */
package app.jsonstore

import android.provider.MediaStore
import android.text.format.DateUtils
import android.util.Log
import app.file.FileBean
import app.util.AppPrefs
import com.example.myapplication.room.RoomBase
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Being a suspend function type, an instance can be passed as a suspend (CoroutineScope) block;
 * the scope is ignored.
 */
internal class RecentFilesScan(private val owner: MediaFileManager, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val prefs = AppPrefs.getPrefs()
        val todayTimestamp = prefs.getLong("NEW_FILE_LIST_TIME", 0L)
        // pending is true only when the saved timestamp falls on today, so the top-three list is
        // rebuilt once per day.
        owner.pending = DateUtils.isToday(todayTimestamp)
        
        if (owner.pending) {
            val saveNewFiles = prefs.getStringSet("NEW_FILE_LIST", emptySet()) ?: emptySet()
            val newFileList = saveNewFiles.mapNotNull { line ->
                try {
                    // A line with fewer than two ';'-separated parts or a non-numeric timestamp
                    // throws here and is dropped.
                    val (timestamp, path) = line.split(";")
                    timestamp.toLong() to path
                } catch (e: Exception) {
                    null
                }
            }
            owner.pendingFiles = ArrayList(newFileList)
        } else {
            owner.pendingFiles.clear()
        }
        val historyList: MutableList<FileBean> = mutableListOf()
        val sortOrder = "date_modified DESC"
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DATE_ADDED
        )

        
        // 排除 media_type 为 NONE(0) 与 IMAGE(1) 的记录
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} != ${MediaStore.Files.FileColumns.MEDIA_TYPE_NONE} AND " +
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} != ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"

        AppPrefs.getApplication().contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            null,
            sortOrder
        )?.use { cursor ->
            val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            val nameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val dateModifiedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
            while (cursor.moveToNext()) {
                val fileName = cursor.getString(nameColumn)
                var fileSize = cursor.getLong(sizeColumn)
                val filePath = cursor.getString(pathColumn)
                // DATE_MODIFIED is in seconds, so it is scaled to milliseconds to match
                // File.lastModified().
                var lastModified = cursor.getLong(dateModifiedColumn) * 1000
                try {
                    val file = File(filePath)
                    if (file.exists()) {
                        // When the file exists on disk, its own timestamp and length replace the
                        // MediaStore values.
                        lastModified = file.lastModified()
                        fileSize = file.length()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.i(owner.TAG, "queryFiles: $fileName $fileSize $lastModified $filePath ${java.util.Date(lastModified)}")

                // Rows whose name maps to no type are skipped entirely, entering neither the
                // top-three list nor historyList.
                val myFileType = MediaFileManager.mapExtensionToType(fileName) ?: continue
                // 当天尚未记录时，保留修改时间最新的三个文件
                if (!owner.pending) {
                    // pendingFiles stays sorted newest first, so index 2 is the oldest kept; with
                    // times 9, 7, 5 a new 6 replaces 5.
                    if (owner.pendingFiles.size < 3) {
                        owner.pendingFiles += lastModified to filePath
                        if (owner.pendingFiles.size > 1) owner.pendingFiles.sortWith(ReverseTimeComparator())
                    } else if (lastModified > owner.pendingFiles[2].first) {
                        owner.pendingFiles.removeAt(2)
                        owner.pendingFiles += lastModified to filePath
                        owner.pendingFiles.sortWith(ReverseTimeComparator())
                    }
                }

                historyList += FileBean(myFileType, fileSize, lastModified, filePath, fileName)
            }
            // The list is saved as "timestamp;path" strings even when just loaded; commit() writes
            // synchronously.
            owner.pendingFiles.map { "${it.first};${it.second}" }.toSet().let {
                AppPrefs.getPrefs().edit().putStringSet("NEW_FILE_LIST", it).commit()
            }
            // The timestamp is set only on the day's first build, so later runs today reload the
            // saved list instead of recomputing it.
            if (!owner.pending) {
                AppPrefs.putLong("NEW_FILE_LIST_TIME", System.currentTimeMillis())
                owner.pending = true
            }
        }

        // This also runs when the query returned null, in which case the table is cleared and left
        // empty.
        RoomBase.instance.getDao().clearFiles()
        RoomBase.instance.getDao().insertFiles(historyList)
        MediaFileManager.source.emit(historyList.size)
        MediaFileManager.operationCount++
    }
}
