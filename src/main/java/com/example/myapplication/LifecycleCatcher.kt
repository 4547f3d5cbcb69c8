/*
 * Tracks the foreground activity and reacts as the whole process enters or leaves the foreground.
 * Activity callbacks keep the last started activity in a weak reference, which the process events
 * read. ON_START sets BaseAdHelper.pending when LocationResolver returns a blank string. An
 * ON_RESUME with showNotify set cancels notification 101 and opens LoadingActivity. ON_STOP
 * finishes ad screens and posts a random background notification. The static skipResume and
 * showNotify flags gate the resume step.
 */
package com.example.myapplication

import bean.NotifyData
import base.BaseAdHelper
import kotlin.random.Random
import location.LocationResolver
import app.jsonstore.LazyHolders
import notify.NotifyBar
import app.notify.buildRemoteViews
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.sdk.AppLovinWebViewActivity
import com.example.myapplication.ui.LoadingActivity
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import com.mbridge.msdk.activity.MBBaseActivity
import java.lang.ref.WeakReference

class LifecycleCatcher : LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * When true, the next ON_RESUME clears it and returns without opening anything. While it
         * is set, ON_STOP leaves backgrounded untouched.
         */
        @JvmField var skipResume = false

        /**
         * True from process start and again after each ON_STOP; the first ON_RESUME that sees it
         * clears it, so later foreground resumes do nothing.
         */
        @JvmField var showNotify = true

        var backgrounded = false

        /**
         * Weak so a stopped activity can still be collected; get() may return null, and every
         * reader then skips its work.
         */
        @JvmField var currentActivity: WeakReference<Activity>? = null

        fun isExcludedActivity(activity: Activity): Boolean {
            return activity is AppLovinWebViewActivity || activity is AppLovinFullscreenActivity || activity is MBBaseActivity || activity is AudienceNetworkActivity || activity is AdActivity || activity is LoadingActivity
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            val activity = currentActivity?.get()
            activity?.let {
                val serviceStatus = LocationResolver.resolve(true, it)
                if (!serviceStatus.isNotBlank()) {
                    BaseAdHelper.pending = true
                }
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            // Example: the user leaves and returns, so ON_STOP sets showNotify and ON_RESUME opens
            // LoadingActivity; with skipResume true, both flags are cleared and nothing opens.
            if (skipResume) {
                skipResume = false
                showNotify = false
                return
            }
            if (!showNotify) return
            showNotify = false

            val activity = currentActivity?.get()
            activity?.apply {
                val manager = getSystemService(Context.NOTIFICATION_SERVICE)
                (manager as? NotificationManager)?.cancel(101)
                Log.i("NotifyConst", "removeAllNotify")
                if (!isExcludedActivity(this) && this !is LoadingActivity) {
                    startActivity(Intent(this, LoadingActivity::class.java))
                }
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            // 应用进入后台时，重置标志
            showNotify = true
            if (!skipResume) {
                backgrounded = true
            }
            val activity = currentActivity?.get()
            if (activity != null) {
                if (isExcludedActivity(activity)) {
                    activity.finish()
                }
                // The text comes from one random triple of string resource ids (title, content,
                // button text). The list must be non-empty, because random throws
                // NoSuchElementException on an empty one.
                Log.i("NotifyConst", "showWhenBackgroundNotify: ")
                (LazyHolders.parserLazy.value as List<Triple<Int, Int, Int>>).random(Random).apply {
                    val intent = NotifyBar.createActionIntent(
                        context = activity,
                        action = "NOTIFY_ACTION_APP_BACKGROUND"
                    )
                    buildRemoteViews(
                        activity, NotifyData(
                            action = "NOTIFY_ACTION_APP_BACKGROUND",
                            contentIntent = intent,
                            title = activity.getString(first),
                            content = activity.getString(second),
                            buttonText = activity.getString(third)
                        )
                    )
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when the destroyed activity is the stored one, so
        // destroying an older activity keeps a newer reference.
        if (currentActivity?.get() == activity) currentActivity = null
    }
}
