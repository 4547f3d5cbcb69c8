/*
 * Suspend lambda that deletes a list item through the media file manager and asks the ListFragment
 * to reload only when the delete reports success.
 */
package app.home

import app.file.FileTotalBean
import kotlinx.coroutines.CoroutineScope
import n5.u0_2

class ListDeleteCoroutine(private val item: FileTotalBean, private val fragment: ListFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke only delegates, so other suspend code can call the same work directly as
     * deleteAndReload.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteAndReload(item, fragment)
}

/**
 * Deletes the item through the file manager and reloads the list when that succeeded.
 */
suspend fun deleteAndReload(item: FileTotalBean, fragment: ListFragment) {
    val removed = u0_2.mediaFileManager().deleteFile(item)
    // When nothing was removed, no reload is requested and the list stays as shown.
    if (removed) fragment.loadIfChanged()
}
