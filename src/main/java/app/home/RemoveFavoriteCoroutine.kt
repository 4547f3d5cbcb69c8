/*
 * Suspend lambda that unstars an item through a job launched by the media file manager, waits for
 * that job and then lets the ListFragment reload.
 */
package app.home

import app.file.FileTotalBean
import kotlinx.coroutines.CoroutineScope
import n5.u0_2

class RemoveFavoriteCoroutine(private val item: FileTotalBean, private val fragment: ListFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeFavoriteAndReload(item, fragment)
}

/**
 * Unstars the item (the file manager's job with `false` deletes its collect record), waits for it
 * and reloads the list.
 */
suspend fun removeFavoriteAndReload(item: FileTotalBean, fragment: ListFragment) {
    val job = u0_2.mediaFileManager().launchDeleteFile(item, false)
    // join() returns once the job ends, whether it finished or failed, so the reload always comes
    // after the delete has run.
    job.join()
    // loadIfChanged still skips the reload unless a change counter or sort mode moved.
    fragment.loadIfChanged()
}
