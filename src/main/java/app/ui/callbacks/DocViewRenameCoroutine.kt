/*
 * Renames the viewed document, found by its current path, to newName through the media file
 * manager.
 */
package app.ui.callbacks

import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.DocViewActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.docViewRenameCoroutine(item: FileTotalBean, newName: String, activity:DocViewActivity) {
    // The activity closes only when the update with newName succeeds.
    if( MediaFileManager.fileManager().updateFile(item.fileBean.filePath, newName) )
        activity.finish()
}
