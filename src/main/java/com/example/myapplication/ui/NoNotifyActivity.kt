/*
 * Asks the user to turn on notifications before the main screen is entered. If they are already on
 * in onCreate, the screen goes straight to MainActivity and finishes. Otherwise it shows the
 * prompt and wires two buttons to NotificationClickListener 0 and 1. onResume re-checks after the
 * user has visited the settings and replays an OK click once notifications are on.
 * requestNotificationPermission runs the request as a lifecycleScope coroutine, which is cancelled
 * when the activity is destroyed.
 */
package com.example.myapplication.ui

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import callbacks.DelayedRunnable
import app.callbacks.DispatchCallback
import com.example.myapplication.R
import com.example.myapplication.utils.PermissionHelper
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.datepicker.ForwardingClickListener
import app.binding.MainActivityBinding
import app.ui.callbacks.NotificationClickListener
import kotlinx.coroutines.launch
import app.notify.CallbackAdapter
import app.light.LightSession
import app.storage.EventTracker
import util.PermissionRequestTask
import app.storage.ResultContract

class NoNotifyActivity : BaseActivity<MainActivityBinding>() {

    /**
     * Results from the notification settings screen are handled by DispatchCallback with selector
     * 13.
     */
    val notifySettingsLauncher = registerForActivityResult(ResultContract(6), DispatchCallback(this, 13))

    companion object {
        val INITIAL_STATE: Int = 0
    }

    override fun getHeaderView(): View = binding.main

    override fun getLayoutId(): Int = R.layout.activity_no_notify

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.light(0, 0))
        val notificationManager = getSystemService("notification") as NotificationManager
        if (notificationManager.areNotificationsEnabled()) {
            // The return skips the prompt setup for an activity that is already finishing.
            openMainActivity()
            return
        }
        EventTracker.trackFirebaseEvent("guide_notify_show", null)
        // DelayedRunnable runs 2000 ms after creation and is posted on the root view.
        binding.rootView.postDelayed(DelayedRunnable(this), 2000L)
        val appName = getString(R.string.app_name)
        binding.title.text = getString(R.string.detect_bar_popup, appName)
        binding.description.text = D1_2.withSpan(getString(R.string.detect_bar_desc), ForegroundColorSpan(Color.parseColor("#FF3C78FF")))
        binding.tvOk.setOnClickListener(ForwardingClickListener(NotificationClickListener(this, 0), 4))
        binding.btnOk.setOnClickListener(ForwardingClickListener(NotificationClickListener(this, 1), 4))
    }

    override fun onResume() {
        super.onResume()
        // The OK button is tagged once the user was sent to the settings; continue if notifications are on now.
        if (binding.btnOk.tag == true) {
            val notificationManager = getSystemService("notification") as NotificationManager
            if (notificationManager.areNotificationsEnabled()) {
                // callOnClick sends the replay through the same wrapped listener as a real tap.
                binding.btnOk.callOnClick()
            }
        }
    }

    fun requestNotificationPermission() {
        val helper = PermissionHelper(this)
        val callback = CallbackAdapter(this, 8)
        // The static pending flags are reset before each request so that state left by an earlier
        // request cannot affect this one.
        PermissionHelper.isResumePending = false
        PermissionHelper.isDestroyPending = false
        // The job is stored on the helper so the running request can be reached through it.
        helper.job = lifecycleScope.launch(block = PermissionRequestTask(helper, callback))
    }

    fun openMainActivity() {
        LightSession.setActive(false)
        startActivity(Intent(this, MainActivity::class.java).addFlags(335577088))
        // finish keeps this prompt out of the back stack behind MainActivity.
        finish()
    }
}
