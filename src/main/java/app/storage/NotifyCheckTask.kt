/*
 * Does nothing until the app context is set. activeNotifications lists only this app's own
 * notifications, so another app's id 100 does not count.
 */
package app.storage

import android.app.NotificationManager
import app.light.LightSession
import com.example.light.auto.LightInitializer

/** Keep-alive check: posts the notify bar (id 100) again when it is no longer showing. */
fun NotifyCheckTask() {
    val context = LightInitializer.appContext ?: return
    val manager = context.getSystemService(NotificationManager::class.java)
    if (manager.activeNotifications.none { it.id == 100 }) {
        LightSession.setActive(true)
    }
}
