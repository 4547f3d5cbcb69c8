package app.ui.callbacks

import app.file.FileTotalBean
import app.locale.LocaleResolver
import com.example.myapplication.ui.SearchActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchTextCoroutine(item: FileTotalBean, query: String, activity: SearchActivity) {
    // Reruns the search with the current input text only when the update succeeds.
    if( LocaleResolver.fileManager().updateFile(item.fileBean.filePath, query))
        activity.performSearch(activity.binding.searchInput.text.toString())
}
