package bean

import android.app.PendingIntent

/** One float notification: its action, what a tap opens, and its title, content and button texts. */
class NotifyData(val action: String, val contentIntent: PendingIntent, val title: String, val content: String, val buttonText: String) {
    /** Set by the first post; later posts are silent repeats that skip the gate. */
    var isShown = false
    /** Set on the last planned repeat. */
    var lastRepeat = false
    /** Leaves out the broadcast to EndReceiver when the notification is cleared. */
    var noEndIntent = false
}
