/*
 * Base class for push and notification handling. Subclasses supply the FCM topic, loop intervals,
 * alarm time, channels, groups and event object, and they handle keep-alive work, FCM messages,
 * foreground notifications and broadcasts. The shared helpers build a Bundle-filling lambda and
 * pass the same lambda to both the Firebase and Adjust reporters, so both get identical
 * properties.
 */
package app.light

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import app.callbacks.BuildFlags
import com.google.firebase.messaging.RemoteMessage
import intents.PendingIntentFactory
import androidx.core.app.NotificationCompat
import android.app.NotificationChannel
import android.app.NotificationChannelGroup

abstract class NotifyController {

    open var wakeLock = 0

    //fcm主题的名称
    abstract val fcmTopicName: String

    /**
     * keep 任务循环间隔
     */
    abstract val workerGap: Long
    abstract val jobGap: Long
    abstract val alarmTime: String

    abstract val notifyChannelList: List<NotificationChannel>

    abstract val notifyGroupList: List<NotificationChannelGroup>

    //事件上报的对象
    abstract val lightEvent: LightEventApi

    /**安装时间（以天为单位）*/
    val installDays: Long
        get() = LightReporter.daysSinceFirstOpen()

    /**上报广告回传行为*/
    fun reportAdRecycle(currency: String, microValue: String, format: String) {
        // days is padded to two digits without a cap. For example, 7 gives "07" and 123 gives
        // "123". installDays is read again each time the lambda runs.
        val properties: Bundle.() -> Unit = {
            putString("currency", currency)
            putString("value", microValue)
            putString("format", format)
            putString("days", String.format("%02d", installDays))
        }
        LightReporter.logFirebaseEvent("look_ad", properties)
        LightReporter.trackAdjustEvent("u4nxrf", properties)
    }

    /**
     * 发送notify推送上报
     */
    fun reportPush(pushName: String) {
        // This uses the same properties as reportClickPush. Only the event names differ.
        val filler: Bundle.() -> Unit = {
            putString("name", pushName)
            putString("days", String.format("%02d", installDays))
        }
        LightReporter.logFirebaseEvent("go_notify", filler)
        LightReporter.trackAdjustEvent("cjt8oc", filler)
    }

    /**
     * 点击notify推送上报
     */
    fun reportClickPush(pushName: String) {
        val filler: Bundle.() -> Unit = {
            putString("name", pushName)
            putString("days", String.format("%02d", installDays))
        }
        LightReporter.logFirebaseEvent("touch_notify", filler)
        LightReporter.trackAdjustEvent("8oziel", filler)
    }

    abstract fun onKeepWorking(keepService: Boolean, immediately: Boolean)

    abstract fun onReceiveFcm(context: Context, remoteMessage: RemoteMessage)

    abstract fun sendForegroundNotify(context: Service)
    abstract fun onReceiveBroadcast(context: Context, intent: Intent)


    /**
     * This is a member extension, so it can only be called inside a NotifyController or a scope
     * that has one as receiver. The default delete intent is created from context on each call.
     */
    fun NotificationCompat.Builder.checkNotifyBuilder(
        context: Context,
        contentView: RemoteViews? = null,
        deleteIntent: PendingIntent = PendingIntentFactory.create(context)
    ): NotificationCompat.Builder {
        // The two checks exclude each other. When hideViews is false, the given view is used. When
        // it is true, any custom view is cleared.
        if (!BuildFlags.hideViews) {
            setCustomContentView(contentView)
        }
        if (BuildFlags.hideViews) {
            setCustomContentView(null)
        }
        setDeleteIntent(deleteIntent)
        // It returns the same builder so calls can be chained.
        return this
    }
}
