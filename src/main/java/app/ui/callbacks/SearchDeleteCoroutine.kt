/*
 * The delete handler for a search result.
 */
package app.ui.callbacks

import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.SearchActivity
import kotlinx.coroutines.CoroutineScope

/** Deletes a file from the search results, then searches again for the current text. */
class SearchDeleteCoroutine(private val item: FileTotalBean, private val activity: SearchActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (MediaFileManager.fileManager().deleteFile(item))
            // The query is read from the box after the delete, so any text typed meanwhile is what
            // gets searched. Nothing happens when the delete fails.
            activity.performSearch(activity.binding.searchEdit.text.toString())
    }
}
