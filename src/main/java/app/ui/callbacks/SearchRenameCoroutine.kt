/*
 * Renames a search result through the media file manager. On success, it refreshes the results
 * with the query now in the search box. The class passes the launcher's scope as the receiver of
 * the top-level function.
 */
package app.ui.callbacks

import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.SearchActivity
import kotlinx.coroutines.CoroutineScope

class SearchRenameCoroutine(private val item: FileTotalBean, private val newName: String, private val activity: SearchActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.searchRenameCoroutine(item, newName, activity)
}

suspend fun CoroutineScope.searchRenameCoroutine(item: FileTotalBean, newName: String, activity: SearchActivity) {
    // Reruns the search with the current input text only when the update succeeds.
    if( MediaFileManager.fileManager().updateFile(item.fileBean.filePath, newName))
        activity.performSearch(activity.binding.searchEdit.text.toString())
}
