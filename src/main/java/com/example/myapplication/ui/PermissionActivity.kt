/*
 * Shows a storage-permission screen and logs each time it is created. Both buttons and a granted
 * runtime request lead to openScanner, which clears the guide flag and starts ScanFileActivity.
 */
package com.example.myapplication.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.base.BaseActivity
import app.binding.PermissionBinding
import app.storage.EventTracker
import app.ui.callbacks.PermissionClickListener
import app.util.AppPrefs
import com.example.myapplication.R
import kotlinx.coroutines.Job

/**
 * Storage access guide: OK grants all-files access (API 30+, through the system settings) or
 * WRITE_EXTERNAL_STORAGE, back skips; both go on to the document scan, and the guide is done.
 */
class PermissionActivity : BaseActivity<PermissionBinding>() {
    /** Waits for the grant while the system settings screen shows. */
    @JvmField
    var job: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_permission

    override fun getHeaderView(): View = binding.main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackFirebaseEvent("file_access_show", null)
        binding.tvOk.setOnClickListener(PermissionClickListener(this, 1))
        findViewById<View>(R.id.goBack).setOnClickListener(PermissionClickListener(this, 0))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100001 with a granted first result moves on. A denial, or an empty
        // result array, leaves the screen as it is.
        if (requestCode == 100001 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) openScanner()
    }

    /** Ends the guide and scans the device's documents; the first-run scan then goes home. */
    fun openScanner() {
        // Any waiting job is cancelled before the screen is left.
        job?.cancel()
        // This read must come before the write below. The first call sees true, the default when
        // the key is unset, and passes guide=true; every later call passes false.
        val guide = AppPrefs.getPrefs().getBoolean("IS_GUIDE", true)
        AppPrefs.putBoolean("IS_GUIDE", false)
        AppPrefs.startActivityWithBundle(this, ScanFileActivity::class.java, bundleOf("guide" to guide))
        finish()
    }
}
