/*
 * Suspends while re-showing a floating notification after 4-second pauses: once on Samsung devices
 * and three times on others. Before each re-show it stops early if EndReceiver.endFlag is false,
 * the app is in the foreground, the device is locked or the screen is landscape. It clears endFlag
 * on every exit path.
 */
package app.jsonstore

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import bean.NotifyData
import app.notify.isDeviceLocked
import app.notify.showFloatNotification
import app.util.AppPrefs
import com.example.myapplication.LifecycleCatcher
import com.example.myapplication.receiver.EndReceiver
import kotlinx.coroutines.delay

/**
 * 每隔 4 秒重复显示悬浮通知，三星设备重复 1 次，其他设备 3 次；
 * 已结束、应用在前台、锁屏或横屏时停止重复
 */
suspend fun RepeatNotifyTask(builder: NotifyData, context: Context, collapsed: RemoteViews,expanded: RemoteViews, headsUp: RemoteViews){

    // The manufacturer is lowercased first, so any casing of samsung gives one repeat.
    val times = if (Build.MANUFACTURER.lowercase() == "samsung") {
        1
    } else {
        3
    }
    for (index in 0 until times) {
        // The wait comes before the checks, so with three repeats they show at about 4, 8 and 12
        // seconds.
        delay(4000L)
        if (!EndReceiver.endFlag) {
            break
        }
        if (!LifecycleCatcher.showNotify) {
            Log.d("NotifyConst", "app at foreground, stop repeat")
            break
        }
        if (isDeviceLocked()) {
            Log.d("NotifyConst", "device is locked, stop repeat")
            break
        }
        val orientation = AppPrefs.getApplication().resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("NotifyConst", "device is LANDSCAPE, stop repeat")
            break
        }
        // Marks the final pass before showing it; for three repeats, this happens when index is 2.
        if (index == times - 1) {
            builder.lastRepeat = true
            Log.d("NotifyConst", "show repeat notify(${index + 1}) complete")
        } else {
            Log.d("NotifyConst", "show repeat notify(${index + 1})")
        }
        showFloatNotification(context, builder, collapsed, expanded, headsUp);
    }
    // Runs after a normal finish and after any break, so the next task starts with the flag
    // cleared.
    EndReceiver.endFlag = false;
}
