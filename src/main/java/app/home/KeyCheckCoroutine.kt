package app.home

import app.file.FileTotalBean
import n5.u0_2

/**
 * Updates the file at the item's path with [key] and reloads the list on success.
 */
suspend fun checkKey(item: FileTotalBean, key: String, fragment: ListFragment) {
    val result = u0_2.k().updateFile(item.file.path, key)
    // A failed update requests no reload, so the list keeps its current contents.
    if (result) fragment.loadIfChanged()
}
