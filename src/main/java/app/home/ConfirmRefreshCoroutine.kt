package app.home

import app.file.FileTotalBean
import n5.u0_2

/**
 * Deletes the item through the file manager and reloads the list when that succeeded.
 */
suspend fun confirmRefresh(item: FileTotalBean, fragment: ListFragment) {
    val removed = u0_2.k().deleteFile(item)
    // When nothing was removed, no reload is requested and the list stays as shown.
    if (removed) fragment.loadIfChanged()
}
