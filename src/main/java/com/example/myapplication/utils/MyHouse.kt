/*
 * Singleton configuration of NotifyController: it supplies the alarm time, the job and worker
 * gaps, the FCM topic name, three notification channels and no channel groups.
 * sendForegroundNotify builds the ongoing bar notification and promotes the given service to the
 * foreground with it. onKeepWorking and onReceiveFcm both show a notification built from a random
 * triple of string resource ids taken from LazyHolders.writerLazy. Each of the two tags its
 * notification with its own action string, so the tap intent tells them apart.
 */
package com.example.myapplication.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import com.example.myapplication.R
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import intents.PendingIntentFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.random.Random
import app.light.LightEventApi
import app.light.NotifyController
import com.google.firebase.messaging.RemoteMessage
import bean.NotifyData
import app.jsonstore.LazyHolders
import notify.NotifyBar
import app.notify.buildRemoteViews
import app.storage.NotifyCheckTask
import app.util.AppPrefs

object MyHouse : NotifyController() {
    override val lightEvent: LightEventApi = LightEventApi()
    override var alarmTime = "10:00"
    override var jobGap = 15L
    override var workerGap = 15L
    override var fcmTopicName = "pdfbb"
    /**
     * A getter, so every read builds new NotificationChannel objects; all three channels have no
     * sound and differ in importance, lights, vibration and badge.
     */
    override val notifyChannelList get() = mutableListOf<NotificationChannel>().apply {
        add(
            NotificationChannel(
                "notify_bar_channel_id",
                "notify bar", NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setSound(null, null)
            }
        )
        // High importance lets notifications on this channel appear as heads-up; this channel also
        // shows a badge, red lights and vibration, and is fully visible on the lock screen.
        add(NotificationChannel("notify_float_channel_id",
            "notify float", NotificationManager.IMPORTANCE_HIGH).apply {
            setShowBadge(true)
            setSound(null, null)
            enableLights(true)
                enableVibration(true)
            lightColor = Color.RED
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        })
        // Same importance and lock-screen visibility as the float channel, but with badge, lights
        // and vibration turned off.
        add(NotificationChannel("notify_float_silent_channel_id",
            "notify float silent", NotificationManager.IMPORTANCE_HIGH).apply {
            setShowBadge(false)
            setSound(null, null)
            enableLights(false)
                enableVibration(false)
            lightColor = Color.RED
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        })
    }
    override val notifyGroupList get() = emptyList<NotificationChannelGroup>()

    override fun sendForegroundNotify(service: Service) {
        val builder = NotificationCompat.Builder(service, "notify_bar_channel_id")
        builder.apply {
            setSmallIcon(R.drawable.notify_bar_icon)
            setColor(service.getColor(R.color.notify_bar_color))
            setOngoing(true)
            setPriority(4)
            setDeleteIntent(PendingIntentFactory.create(service))
            setWhen(Long.MAX_VALUE)
            setShowWhen(false)
            setContentIntent(NotifyBar.createActionIntent(service, "NOTIFY_ACTION_BAR"))
            setCustomContentView(NotifyBar.getActionBarView(service, false))
            setCustomBigContentView(NotifyBar.getActionBarView(service, false))
            // Only the heads-up view is built with true; the collapsed and expanded views both use
            // false.
            setCustomHeadsUpContentView(NotifyBar.getActionBarView(service, true))
            setContentTitle("notify bar")
        }
        val notification = builder.build()
        // Above Q (API 30 and later), the special-use service type is passed through
        // ServiceCompat, while older releases use the two-argument call. Both branches use id 100,
        // so the notification occupies the same slot either way.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            ServiceCompat.startForeground(service, 100, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            service.startForeground(100, notification)
        }
    }

    override fun onKeepWorking(relive: Boolean, fromUser: Boolean) {
        if (!fromUser) {
            val context = AppPrefs.getApplication()
            Log.i("NotifyConst", "showTimingNotify: ")
            // Pick a random (title, content, button) string resource triple
            val texts = (LazyHolders.writerLazy.value as List<Triple<Int, Int, Int>>).random(Random)
            val intent = NotifyBar.createActionIntent(context, "NOTIFY_ACTION_TIMING")
            val title = context.getString(texts.first)
            val content = context.getString(texts.second)
            val button = context.getString(texts.third)
            buildRemoteViews(context, NotifyData("NOTIFY_ACTION_TIMING", intent, title, content, button))
        }

        // The two checks are independent: relive=false with fromUser=false shows the timing
        // notification and starts the check task, while relive=true with fromUser=true does
        // neither.
        if (!relive) {
            GlobalScope.launch { NotifyCheckTask() }
        }
    }

    override fun onReceiveFcm(context: Context, message: RemoteMessage) {
        val bundle: BaseBundle = message.bundle
        // The delivered priority wins when present. Without it, a reduced message ("1") returns
        // with nothing shown; otherwise the originally sent priority is used. For example, a
        // delivered "normal" shows nothing even if the sender asked for "high".
        var priority = bundle.getString("google.delivered_priority")
        if (priority == null) {
            if ("1" == bundle.getString("google.priority_reduced")) {
                return
            }
            priority = bundle.getString("google.priority")
        }
        if ("high" == priority) {
            Log.i("NotifyConst", "showFcmNotify: ")
            val texts = (LazyHolders.writerLazy.value as List<Triple<Int, Int, Int>>).random(Random)
            val intent = NotifyBar.createActionIntent(context, "NOTIFY_ACTION_FCM")
            val title = context.getString(texts.first)
            val content = context.getString(texts.second)
            val button = context.getString(texts.third)
            buildRemoteViews(context, NotifyData("NOTIFY_ACTION_FCM", intent, title, content, button))
        } else if ("normal" == priority) {
        }
    }

    override fun onReceiveBroadcast(context: Context, intent: Intent) {
    }
}
