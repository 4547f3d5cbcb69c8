/*
 * Routes taps on the home screen's controls, with the kind fixed at construction choosing the
 * branch. Kind 0 stores the current time under WIDGET_NOTE_CLOSE_TIME and hides firstPanel.
 * HomeFragment.onResume reads that time back. Kind 1 runs a chain of checks: notifications, then
 * storage access, then placed widgets, and it stops at the first one that fails. Kinds 2, 4 and
 * any other kind hand a NavigationLambda to AdShowController.showAfterInstallDays, and kind 3
 * opens the shared sort sheet.
 */
package app.home

import ads.AdShowController
import android.Manifest
import android.content.Context
import app.clicks.ItemPickerDialog
import app.util.LocaleResolver
import app.storage.EventTracker
import app.util.AppPrefs
import com.example.myapplication.ui.NoNotifyActivity
import com.example.myapplication.ui.PermissionActivity

class HomeClickListener(private val owner: HomeFragment, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // Starts true, so below API 30 only a denied WRITE_EXTERNAL_STORAGE clears it; on API 30
        // and above it is overwritten by isExternalStorageManager.
        var hasStorageAccess = true
        when (kind) {
            0 -> {
                val fileTypes = HomeFragment.FILE_TYPES
                // HomeFragment.onResume tests this value with DateUtils.isToday, so closing the
                // note hides it until the next calendar day.
                AppPrefs.putLong("WIDGET_NOTE_CLOSE_TIME", System.currentTimeMillis())
                owner.binding.firstPanel.visibility = android.view.View.GONE
            }

            1 -> {
                val fileTypes = HomeFragment.FILE_TYPES
                val notificationManager = owner.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
                // Notifications are checked before storage, the same priority onResume uses when
                // it picks which notice to show.
                if (!notificationManager.areNotificationsEnabled()) {
                    AppPrefs.startFragmentWithBundle(owner, NoNotifyActivity::class.java, null)
                } else {
                    val context = owner.requireContext()
                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        hasStorageAccess = android.os.Environment.isExternalStorageManager()
                    } else if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        hasStorageAccess = false
                    }
                    if (!hasStorageAccess) {
                        AppPrefs.startFragmentWithBundle(owner, PermissionActivity::class.java, null)
                    } else if (LocaleResolver.widgetCount(owner.requireContext()) == 0) {
                        LocaleResolver.pinWidget(owner.requireContext())
                    } else {
                        owner.binding.firstPanel.visibility = android.view.View.GONE
                        owner.binding.secondPanel.visibility = android.view.View.VISIBLE
                    }
                }
            }

            2 -> {
                val fileTypes = HomeFragment.FILE_TYPES
                EventTracker.trackFirebaseEvent("home_edit_click", null)
                // Kinds 2, 4 and the fallback all pass 1 and differ only in the NavigationLambda
                // index: kind 2 gives 1, kind 4 gives 2, others give 0.
                AdShowController.showAfterInstallDays(owner.adControllerLazy.value as AdShowController, 1, NavigationLambda(owner, 1))
            }

            3 -> {
                val fileTypes = HomeFragment.FILE_TYPES
                EventTracker.trackFirebaseEvent("home_sort_click", null)
                // The selection callback is attached only once per view
                if (view.tag == null) {
                    (owner.sortSheetLazy.value as ItemPickerDialog).onSelect = NavigationLambda(owner, 3)
                    // Any non-null tag blocks the branch, so a tag set elsewhere on this view
                    // would also skip the callback.
                    view.tag = true
                }
                val dialog = owner.sortSheetLazy.value as ItemPickerDialog
                // The selection comes from owner.sortMode before show, and highlightSelected runs
                // after show on that preset value.
                dialog.selected = owner.sortMode
                dialog.show()
                dialog.highlightSelected()
            }

            4 -> {
                val fileTypes = HomeFragment.FILE_TYPES
                AdShowController.showAfterInstallDays(owner.adControllerLazy.value as AdShowController, 1, NavigationLambda(owner, 2))
            }

            else -> {
                val fileTypes = HomeFragment.FILE_TYPES
                // In HomeFragment only secondPanel, built with kind 5, reaches this branch.
                AdShowController.showAfterInstallDays(owner.adControllerLazy.value as AdShowController, 1, NavigationLambda(owner, 0))
            }
        }
    }
}
