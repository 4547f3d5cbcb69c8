/*
 * Foreground service whose static running flag is true from onCreate until onDestroy; every start
 * command asks the controller to post its notification again.
 */
package com.example.light.components

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.example.light.auto.LightInitializer

/** The keep-alive foreground service: each start (re)posts the notify bar through the app's controller. */
class TopHeadService : Service() {
    companion object {
        @JvmField
        var running = false
    }

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LightInitializer.hook?.sendForegroundNotify(this)
        // START_STICKY asks the system to recreate the service after it is killed and call this
        // again with a null intent, which this method never reads.
        return START_STICKY
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
