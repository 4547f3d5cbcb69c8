package intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.example.myapplication.receiver.EndReceiver

object PendingIntentFactory {
    /** The delete intent of the app's notifications: clearing one tells EndReceiver. */
    fun create(context: Context): PendingIntent = PendingIntent.getBroadcast(
        context, 0, Intent("ACTION_STOP_NOTIFY").setClass(context, EndReceiver::class.java),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}
