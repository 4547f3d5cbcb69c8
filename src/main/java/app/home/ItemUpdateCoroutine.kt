package app.home

import app.file.FileTotalBean
import n5.u0_2

/**
 * Runs the file manager's job for the item with `false`, waits for it and reloads the list.
 */
suspend fun deleteItemAndReload(item: FileTotalBean, fragment: ListFragment) {
    val job = u0_2.k().launchDeleteFile(item, false)
    job.M()
    // loadIfChanged still skips the reload unless a change counter or sort mode moved.
    fragment.loadIfChanged()
}
