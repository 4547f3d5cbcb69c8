/*
 * Resets shared status when a broadcast arrives: onReceive sets StatusHolder to 1 and marks
 * LightSession inactive, whatever the intent holds. cancelAction also sets status 1, after
 * cancelling notification id 101 through the system NotificationManager. endFlag and endCallback
 * are mutable statics that Java code sees as plain fields.
 */
package com.example.myapplication.receiver

import kotlinx.coroutines.Job
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.light.components.TopHeadService
import app.light.LightSession
import status.StatusHolder

class EndReceiver: BroadcastReceiver() {
    companion object {
        @JvmField
        var endFlag = false
        @JvmField
        var endCallback: Job? = null

        /** Takes the float notification down and ends its repeats. */
        fun cancelAction(context: Context, action: String) {
            Log.i("NotifyConst", "cancelAction: $action")
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(101)
            StatusHolder.update(1)
        }
    }
    override fun onReceive(context: Context?, intent: Intent) {
        StatusHolder.update(1)
        val headRunning = TopHeadService.running
        LightSession.setActive(false)
    }

}
