/*
 * Deletes the file open in the document viewer and closes the viewer when that works. The class
 * only hands the call to the top-level function.
 */
package app.ui.callbacks

import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.DocViewActivity
import kotlinx.coroutines.CoroutineScope

class DocViewDeleteCoroutine(private val item: FileTotalBean, private val activity: DocViewActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = docViewDeleteCoroutine(item, activity)
}

suspend fun docViewDeleteCoroutine(item: FileTotalBean, activity: DocViewActivity) {
    // The activity stays open when deleteFile reports failure.
    if( MediaFileManager.fileManager().deleteFile(item) )
        activity.finish()
}
