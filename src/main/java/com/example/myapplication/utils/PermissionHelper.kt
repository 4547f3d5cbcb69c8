/*
 * Lifecycle observer for NoNotifyActivity that waits for the screen to come back to the foreground
 * and then opens the main activity if notifications are now enabled. It holds a job and a callback
 * set from outside, and detaches itself after the first ON_RESUME or ON_DESTROY it sees.
 */
package com.example.myapplication.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.myapplication.ui.NoNotifyActivity
import app.notify.CallbackAdapter
import kotlinx.coroutines.Job

/** 动态权限申请 Helper **/
class PermissionHelper(val activity: NoNotifyActivity) : LifecycleEventObserver {
    var job: Job? = null
    var callback: CallbackAdapter? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Log.i("PermissionHelper", "NoNotifyActivity $event")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                Log.i("PermissionHelper", "unable show Page: ON_RESUME invoke complete")
                // Without a callback, the resume only cleans up. With one, the main activity opens
                // only when notifications are enabled; either way the callback is cleared below,
                // so there is no second check.
                callback?.also { callback ->
                    val isNotificationEnabled = CallbackAdapter.isNotificationEnabled(activity)
                    Log.i("PermissionHelper", "complete($isNotificationEnabled)")
                    if (isNotificationEnabled) {
                        (callback.data as NoNotifyActivity).openMainActivity()
                    }
                }
                job?.cancel()
                callback = null
                activity.lifecycle.removeObserver(this)
            }
            Lifecycle.Event.ON_DESTROY -> {
                job?.cancel()
                callback = null
                activity.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }

    companion object {
        var isResumePending = false
        var isDestroyPending = false
        /** Set once the file-access guide overlay has been tapped away. */
        var guideShown = false
    }
}
