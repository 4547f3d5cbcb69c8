/*
 * Polls the splash ad loader for up to ten seconds, preloading until both placements report ready,
 * then ends the progress animator and cancels the scope.
 */
package app.ui.callbacks

import ads.LocationType
import com.example.myapplication.ui.LoadingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class StatusPollCoroutine(private val activity: LoadingActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var i = 0
        // Polls once a second; after two ticks, stops as soon as both placements are ready.
        while (i < 10) {
            delay(1000)
            if (i >= 2 && activity.splashAdLoader.value.isAdReady(LocationType.START.tag, false) && activity.splashAdLoader.value.isAdReady(
                    LocationType.CONNECT.tag, false
                )
            ) {
                activity.progressAnimator.end()
                // Cancelling the scope stops the loop at the next delay, which is cancellable.
                scope.cancel()
            } else {
                activity.splashAdLoader.value.preloadAds()
            }
            // If the placements never become ready, the loop stops after ten ticks without ending
            // the animator.
            i++
        }
    }
}
