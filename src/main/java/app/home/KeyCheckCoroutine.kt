package app.home

import app.file.FileTotalBean
import kotlinx.coroutines.CoroutineScope
import n5.u0_2

class KeyCheckCoroutine(private val item: FileTotalBean, private val key: String, private val fragment: ListFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkKey(item, key, fragment)
}

/**
 * Updates the file at the item's path with [key] and reloads the list on success.
 */
suspend fun checkKey(item: FileTotalBean, key: String, fragment: ListFragment) {
    val result = u0_2.mediaFileManager().updateFile(item.fileBean.filePath, key)
    // A failed update requests no reload, so the list keeps its current contents.
    if (result) fragment.loadIfChanged()
}
