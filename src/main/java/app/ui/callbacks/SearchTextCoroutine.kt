package app.ui.callbacks

import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.SearchActivity
import kotlinx.coroutines.CoroutineScope

class SearchTextCoroutine(private val item: FileTotalBean, private val query: String, private val activity: SearchActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.searchTextCoroutine(item, query, activity)
}

suspend fun CoroutineScope.searchTextCoroutine(item: FileTotalBean, query: String, activity: SearchActivity) {
    // Reruns the search with the current input text only when the update succeeds.
    if( MediaFileManager.fileManager().updateFile(item.fileBean.filePath, query))
        activity.performSearch(activity.binding.searchEdit.text.toString())
}
