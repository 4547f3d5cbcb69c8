/*
 * Reads document entries from the MediaStore external files table, turns each row into a FileBean
 * typed by its file extension, and stores the results through the Room DAO. Deleting and renaming
 * first change the file itself (MediaStore row or on-disk name), then update the file, history and
 * collect records that are keyed by path. A single lazily created instance holds a coroutine scope
 * for background work and a list of pending new files that is mirrored in shared preferences.
 * Companion counters are bumped after each successful change.
 */
package app.jsonstore

import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.file.FileBean
import app.file.FileTotalBean
import app.storage.MediaScanHelper
import app.util.AppPrefs
import com.example.myapplication.room.RoomBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.Dispatchers

class MediaFileManager {
    val TAG: String = MediaFileManager::class.java.simpleName

    /**
     * Looks up MediaStore rows whose DATA column equals the given path exactly, newest first, and
     * also inserts the matches into Room. A null cursor or any exception returns whatever list has
     * been built so far, which is empty if the query never produced rows.
     */
    suspend fun queryFilesByPath(path:String): ArrayList<FileBean> {
        val fileList = ArrayList<FileBean>()
        return try{
            val contentResolver = AppPrefs.getApplication().contentResolver
            val queryUri = MediaStore.Files.getContentUri("external")

            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )
            val selection = "${MediaStore.Files.FileColumns.DATA} = ?"
            val selectionArgs = arrayOf(path)
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"

            val cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, sortOrder) ?: return fileList
            cursor.use {
                val dataIdx = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val sizeIdx = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val nameIdx = it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val modifiedIdx = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)

                while (it.moveToNext()) {
                    val name = it.getString(nameIdx)
                    var size = it.getLong(sizeIdx)
                    val path = it.getString(dataIdx)
                    // DATE_MODIFIED is in seconds, while Date and File.lastModified use
                    // milliseconds, so 1700000000 becomes 1700000000000.
                    var modified = it.getLong(modifiedIdx)*1000
                    // Prefer the file system's values when the file can be reached
                    try {
                        val file = File(path)
                        // When the file exists on disk, its own length and timestamp take
                        // precedence; otherwise the MediaStore values are kept.
                        if (file.exists()){
                            modified = file.lastModified()
                            size = file.length()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Log.i(TAG, "queryFiles: $name $size $modified $path ${Date(modified)}")
                    // The type comes from the display name's extension, and rows with an
                    // unsupported extension are dropped rather than stored.
                    val type = mapExtensionToType(name)
                    if (type!=null){
                        fileList.add(FileBean(type, size, modified, path, name))
                    }
                }
                // The insert runs once after the loop and only when the cursor was non-null, so an
                // empty list is still passed to the DAO.
                RoomBase.instance.getDao().insertFiles(fileList)
                operationCount++
            }
            fileList
        } catch (e: Exception) {
            e.printStackTrace()
            fileList
        }
    }
    /**
     * Does the same row mapping as queryFilesByPath but with no selection over the given Uri, and
     * keeps MediaStore's size and time without checking the file system.
     */
    suspend fun queryFilesByUri(queryUri: Uri): ArrayList<FileBean> {
        val fileList = ArrayList<FileBean>()
        return try{
            val contentResolver = AppPrefs.getApplication().contentResolver

            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"

            val cursor = contentResolver.query(queryUri, projection, null, null, sortOrder) ?: return fileList
            cursor.use {
                val dataIdx = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val sizeIdx = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val nameIdx = it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val modifiedIdx = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)

                while (it.moveToNext()) {
                    val name = it.getString(nameIdx)
                    val size = it.getLong(sizeIdx)
                    val path = it.getString(dataIdx)
                    val modified = it.getLong(modifiedIdx)*1000
                    Log.i(TAG, "queryFiles: $name $size $modified $path ${Date(modified)}")
                    val type = mapExtensionToType(name)
                    if (type!=null){
                        fileList.add(FileBean(type, size, modified, path, name))
                    }
                }
                RoomBase.instance.getDao().insertFiles(fileList)
                operationCount++
            }
            fileList
        } catch (e: Exception) {
            e.printStackTrace()
            fileList
        }
    }

    /**
     * Each pair holds a time and a path, and removeFromNewFiles rewrites the preference from this
     * list.
     */
    var pendingFiles = ArrayList<Pair<Long,String>>()
    var pending = false
    /**
     * SupervisorJob keeps one failing child job from cancelling the scope's other jobs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun removeFromNewFiles(filePath:String){
        // The preference is rewritten only when something was removed, and removeIf drops every
        // entry with that path, including duplicates; commit writes synchronously.
        if (pendingFiles.removeIf { it.second==filePath }) {
            // Stored as "<time>;<path>" entries
            val set = pendingFiles.map{"${it.first};${it.second}"}.toSet()
            AppPrefs.getPrefs().edit().putStringSet("NEW_FILE_LIST",set).commit()
            operationCount++
            updateCount++
            removeCount++
        }
    }
    /**
     * Deletes the MediaStore row by path, then the history, collect and file records in Room. It
     * returns false if no row was deleted or any step throws; a DAO failure partway through leaves
     * the earlier records already removed.
     */
    suspend fun deleteFile(fileTotal: FileTotalBean):Boolean {
        try{
            val filePath = fileTotal.fileBean.filePath
            val deletedCount = try {
                val context = AppPrefs.getApplication()
                context.contentResolver.delete(
                    MediaStore.Files.getContentUri("external"),
                    "${MediaStore.Files.FileColumns.DATA}=?",
                    arrayOf(filePath)
                )
            }catch (e: Exception){
                e.printStackTrace();0}
            // A resolver exception is mapped to 0, so a failed delete returns before Room is
            // touched.
            if (deletedCount<=0){
                return false
            }
            val dao = RoomBase.instance.getDao()
            dao.deleteHistoryRecord(filePath)
            removeCount++
            dao.deleteCollectRecord(filePath)
            updateCount++
            dao.deleteFileRecord(filePath)
            operationCount++
            return true
        }catch (e:Exception){ Log.i(TAG, "deleteFile: failed ${e.message}") }
        return false
    }
    /**
     * Runs RecentFileUpdate on the shared scope and returns the Job so the caller can join or
     * cancel it.
     */
    fun launchDeleteFile(item: FileTotalBean, delay:Boolean): Job {
        return scope.launch{
            RecentFileUpdate(delay, item).run()
        }
    }
    /**
     * Renames a file within its own directory, asks MediaStore to rescan it, then moves the Room
     * records to the new path; for example, "/sdcard/Docs/a.pdf" with "b.pdf" gives
     * "/sdcard/Docs/b.pdf". It returns false if the target exists, renameTo fails or any step
     * throws.
     */
    suspend fun updateFile(originalPath:String,newName:String):Boolean {
        try{
            // newPath is built from the text before the last "/", while dest uses File.parent; for
            // an ordinary absolute path both name the same directory.
            val newPath = "${originalPath.substringBeforeLast("/")}/$newName"
            if (File(newPath).exists()){
                Log.i(TAG, "updateFile: file exists $newPath")
                return false
            }
            val newFile = try {
                val src = File(originalPath)
                val dest = File(src.parent,newName)
                if(src.renameTo(dest)){
                    dest
                }else{
                    null
                }
            }catch (e:Exception){ e.printStackTrace();null}
            if (newFile==null){
                return false
            }
            // The rescan comes before the Room updates, so MediaStore knows the new path by the
            // time the records move.
            MediaScanHelper.scanWithTimeout(AppPrefs.getApplication(),newFile)
            val dao = RoomBase.instance.getDao()
            dao.renameFileRecord(newPath,newName,originalPath)
            operationCount++
            dao.renameHistoryRecord(newPath,originalPath)
            removeCount++
            dao.renameCollectRecord(newPath,originalPath)
            updateCount++
            return true
        }catch (e:Exception){ Log.i(TAG, "updateFile: failed ${e.message}") }
        return false
    }
    suspend fun scanRecentFiles() = RecentFilesScan(this).run()

    companion object {
        // invoke, instance, getInstance and fileManager all return the same lazy value, and the
        // default lazy mode is synchronized, so only one instance is created.
        operator fun invoke() = mDatabaseLazy.value
        @JvmField
        val mDatabaseLazy = lazy { MediaFileManager() }
        val instance get() = mDatabaseLazy.value
        @JvmName("instanceOf") fun getInstance() = instance
        fun fileManager() = instance

        /** Records now as the file's last opening (history_bean). */
        @JvmStatic
        fun markOpened(file: FileTotalBean) = instance.scope.launch { RecentFileTouch(file).run() }
        // These are plain vars, incremented after successful inserts, deletes, renames and
        // pending-list removals.
        var operationCount = 0
        var updateCount = 0
        var removeCount = 0

        // With the default settings, nothing is replayed to late collectors; sourceView exposes
        // the flow read-only.
        val source = MutableSharedFlow<Any?>()
        val sourceView = source.asSharedFlow()

        // The argument is a whole file name whose last dot-separated part is matched
        // case-sensitively. For example, "a.b.pdf" gives 1, "x.PDF" gives null and "notes" with no
        // dot gives null.
        @JvmStatic
        fun mapExtensionToType(extension:String):Int? {
            val ext = extension.split(".").takeIf { it.size > 1 }?.last()
                ?: return null
            return when(ext){
                "pdf"->1
                "doc","docx"->2
                "xls","xlsx","csv"->3
                "ppt","pptx"->4
                "txt"->5
                else->null
            }
        }
    }
}
