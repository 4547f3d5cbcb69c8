/*
 * Suspend lambda that renames the file at an item's path to a new name through the media file
 * manager, then reloads the ListFragment if the update succeeded.
 */
package app.home

import app.file.FileTotalBean
import kotlinx.coroutines.CoroutineScope
import n5.u0_2

class ListRenameCoroutine(private val item: FileTotalBean, private val newName: String, private val fragment: ListFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = renameAndReload(item, newName, fragment)
}

/**
 * Updates the file at the item's path to [newName] and reloads the list on success.
 */
suspend fun renameAndReload(item: FileTotalBean, newName: String, fragment: ListFragment) {
    // Only the path is read from item.fileBean, so fileBean must be non-null; newName is passed on
    // unchecked.
    val result = u0_2.mediaFileManager().updateFile(item.fileBean.filePath, newName)
    // A failed update requests no reload, so the list keeps its current contents.
    if (result) fragment.loadIfChanged()
}
