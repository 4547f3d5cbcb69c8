/*
 * Places an ad into the activity's adContainer view and ties it to the activity's lifecycle.
 * Construction registers the filler as a lifecycle observer and starts loadAd in the activity's
 * lifecycle scope. Each ON_RESUME calls fillAd, which renders an ad taken from AdManagerHolder for
 * the resolved placement key. ON_STOP clears the container when isAdShowing reports true for that
 * key, and ON_DESTROY destroys the ad, unregisters the observer and cancels the load job.
 */
package com.example.myapplication.mediation

import ads.AdManagerHolder
import ads.BaseAd
import ads.loadAd
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import base.BaseAdHelper
import com.example.myapplication.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import location.LocationResolver
import app.storage.EventTracker
import app.base.BaseActivity

class MediationFiller(activity: BaseActivity<*>) : BaseAdHelper(activity), LifecycleEventObserver {

    private var currentAd: BaseAd? = null
    /**
     * Kept so ON_DESTROY can cancel the load coroutine directly along with the other teardown
     * steps.
     */
    private val loadJob: Job

    init {
        activity.lifecycle.addObserver(this)
        loadJob = activity.lifecycleScope.launch {
            loadAd(activity, this@MediationFiller)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val activity = host as BaseActivity<*>
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                currentAd?.destroy()
                currentAd = null
                activity.lifecycle.removeObserver(this)
                loadJob.cancel()
            }
            Lifecycle.Event.ON_RESUME -> {
                fillAd()
            }
            Lifecycle.Event.ON_STOP -> {
                val placementKey = LocationResolver.resolve(true, activity)
                // Drop the shown ad so a fresh one is filled on the next resume
                if (BaseAdHelper.isAdShowing(placementKey, true)) {
                    currentAd?.destroy()
                    currentAd = null
                    activity.findViewById<ViewGroup>(R.id.adContainer)?.removeAllViews()
                }
            }
            else -> {}
        }
    }

    fun fillAd() {
        // A one-shot flag: when it is set, exactly one fill is skipped and the flag is cleared, so
        // the following resume fills normally.
        if (BaseAdHelper.skipNextFill) {
            BaseAdHelper.skipNextFill = false
            return
        }
        val activity = host as BaseActivity<*>
        val container = activity.findViewById<ViewGroup>(R.id.adContainer) ?: return
        // Only fill an empty container or one still holding the placeholder view
        if (container.childCount != 0 && container.findViewWithTag<View>("placeholder") == null) return

        val placementKey = LocationResolver.resolve(true, activity)
        // When acquire returns null, the container is left as it is and no event is tracked or
        // marked.
        val prefetched = AdManagerHolder.instance().acquire(placementKey)
        if (prefetched != null) {
            currentAd = prefetched
            prefetched.renderInto(container)
            // Only the types "ban" and "nav" send an analytics event; any other type is still
            // rendered and marked shown, just without an event.
            val eventName = when (prefetched.info.type) {
                "ban" -> "ban_ad_show"
                "nav" -> "nav_ad_show"
                else -> null
            }
            if (eventName != null) EventTracker.trackFirebaseEvent(eventName, null)
            // Marked under the same resolved key that ON_STOP checks with isAdShowing, which is
            // what lets the next stop clear this ad.
            BaseAdHelper.markAdShown(LocationResolver.resolve(true, activity))
        }
    }
}
