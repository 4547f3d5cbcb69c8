/*
 * Handles taps on the notification prompt screen. Type 0 forwards to the enable button's own click
 * handler. Any other type goes on to the main screen when notifications are on, and otherwise asks
 * for permission.
 */
package app.ui.callbacks

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import com.example.myapplication.LifecycleCatcher
import com.example.myapplication.ui.NoNotifyActivity

class NotificationClickListener(
    private val activity: NoNotifyActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                activity.binding.enableButton.callOnClick()
            }

            else -> {
                view.tag = true
                val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (manager.areNotificationsEnabled()) {
                    activity.openMainActivity()
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and above a request happens only while POST_NOTIFICATIONS is
                        // denied; if it is granted but notifications are still off, the tap does
                        // nothing more.
                        if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                                // skipResume is set only on the path where the system would show a
                                // rationale, just before the settings launcher starts.
                                LifecycleCatcher.skipResume = true
                                activity.notifySettingsLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            } else {
                                activity.requestNotificationPermission()
                            }
                        }
                    } else {
                        activity.requestNotificationPermission()
                    }
                }
            }
        }
    }
}
