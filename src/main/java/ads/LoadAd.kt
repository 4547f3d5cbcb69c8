/*
 * Loads the ads for the activity's resolved locations, then turns each location published on
 * adLoaded into a fill of the activity's container.
 */
package ads

import app.base.BaseActivity
import com.example.myapplication.mediation.MediationFiller
import kotlinx.coroutines.flow.MutableSharedFlow
import location.LocationResolver

/** The locations whose ad has just loaded. */
val adLoaded = MutableSharedFlow<String>(extraBufferCapacity = 16)

/**
 * Loads the ads of the activity's screen location, then fills the screen's container each time an
 * ad loads while the activity is resumed.
 */
suspend fun loadAd(activity: BaseActivity<*>, filler: MediationFiller) {
    AdManagerHolder.instance().loadLocations(LocationResolver.resolve(true, activity))
    // SharedFlow collect never completes, so this call suspends until its coroutine is cancelled.
    // Each emitted location gets a new ResumedFillerTask, and with no replay, locations emitted
    // while nothing collects are lost.
    adLoaded.collect { ResumedFillerTask(activity, filler, null).invoke(it, null) }
}
