/*
 * Watches every activity start and stop to report app-foreground events. Each start checks
 * notification permission, reporting a grant at most while a stored counter stays below 3, then
 * calls AppBootstrap.initialize. The shared startedCount goes up on start and down on stop, so the
 * foreground report block runs only when it moves from 0 to 1. That block reads and writes the
 * same preference keys that LightReporter.shouldReport is given.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.example.light.auto.LightInitializer
import app.light.LightReporter
import app.pdf.ActionDispatcher
import lighthouse.SessionTracker
import startup.AppBootstrap
import prefs.PrefsHolder

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    @JvmField
    var startedCount = 0

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager //是否获取了通知权限
        if (manager.areNotificationsEnabled()) {
            // The counter goes up even when no hook or event object exists. For example, a stored
            // 2 is reported and becomes 3, and later starts skip this block.
            if ((PrefsHolder.prefs?.getInt("SP_ENABLE_NOTIFY_COUNT", 0) ?: 0) < 3) {
                val controller = LightInitializer.hook
                if (controller != null) {
                    if (controller.lightEvent != null) {
                        LightReporter.logFirebaseEvent("auth_notify_good", null)
                        LightReporter.trackAdjustEvent("9jcbjv", null)
                    }
                }
                val notifyCount = (PrefsHolder.prefs?.getInt("SP_ENABLE_NOTIFY_COUNT", 0) ?: 0) + 1
                PrefsHolder.prefs?.edit()?.putInt("SP_ENABLE_NOTIFY_COUNT", notifyCount)?.apply()
            }
        }

        // This runs on every activity start, not only the first.
        AppBootstrap.initialize(activity.applicationContext)

        // A value of 1 means the first visible activity after none were started, such as a cold
        // launch or a return from the background.
        startedCount++
        if (startedCount == 1) {
            // The cap keeps the day to two digits. For example, day 5 becomes "05-00-00" and day
            // 250 becomes "99-00-00".
            val day = Math.min(99L, LightReporter.daysSinceFirstOpen())
            val fd = String.format("%02d-00-00", day)
            if (LightReporter.shouldReport(
                    fd,
                    "SP_LAST_REPORT_PAGE_DAY",
                    "SP_LAST_REPORT_PAGE_TIME",
                    "SP_TODAY_REPORT_PAGE_COUNT"
                )
            ) {
                val controller = LightInitializer.hook
                if (controller != null) {
                    val lightEvent = controller.lightEvent
                    if (lightEvent != null) {
                        val dispatcher = ActionDispatcher(lightEvent)
                        LightReporter.logFirebaseEvent("jump_event", dispatcher)
                        LightReporter.trackAdjustEvent("1he3ys", dispatcher)
                    }
                }
                // These writes update the day, time and today-count keys passed to shouldReport
                // above. They happen even when no event was sent.
                PrefsHolder.prefs?.edit()?.putString("SP_LAST_REPORT_PAGE_DAY", fd)?.apply()
                PrefsHolder.prefs?.edit()?.putLong("SP_LAST_REPORT_PAGE_TIME", System.currentTimeMillis())?.apply()
                val reportCount = (PrefsHolder.prefs?.getInt("SP_TODAY_REPORT_PAGE_COUNT", 0) ?: 0) + 1
                PrefsHolder.prefs?.edit()?.putInt("SP_TODAY_REPORT_PAGE_COUNT", reportCount)?.apply()
            }
            // This runs on every entry to the foreground, whether or not shouldReport allowed the
            // page report.
            LightReporter.reportLive("user")
            SessionTracker.Companion.current()
                .recordBootType("u")
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }


    override fun onActivityPaused(activity: Activity) {
    }


    override fun onActivityStopped(activity: Activity) {
        // This pairs with the increment in onActivityStarted to keep the foreground count.
        startedCount--
    }


    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
