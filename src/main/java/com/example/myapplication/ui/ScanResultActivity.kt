/*
 * Shows the scan result screen with a gradient-painted title and three image buttons, each of
 * which opens SearchActivity with a different "action" value and then finishes. On creation it may
 * show a rating dialog, and the back action finishes only through the ad controller's
 * showAfterInstallDays callback.
 */
package com.example.myapplication.ui

import com.example.myapplication.R
import ads.AdShowController
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import app.base.BaseActivity
import app.binding.ImageCardBaseBinding
import androidx.core.os.bundleOf
import app.clicks.RateAppDialog
import com.example.myapplication.mediation.MediationFiller
import app.util.AppPrefs

class ScanResultActivity : BaseActivity<ImageCardBaseBinding>(), View.OnClickListener {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_result
    }

    /**
     * Built only when first used, which is the back action.
     */
    private val adController by lazy { AdShowController(this) }

    override fun onBackAction() {
        // finish runs inside the callback, so the screen closes only once AdShowController invokes
        // it.
        AdShowController.showAfterInstallDays(adController, 0) {
            finish()
        }
    }

    override fun getHeaderView(): View {
        return binding.rootLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        MediationFiller(this)

        val text = binding.titleText.text.toString()
        val paint = binding.titleText.paint
        // The gradient spans exactly the measured text width; for example, 200 px of text runs
        // from x 0 to 200, and CLAMP holds the end colors beyond that.
        val width = paint.measureText(text)

        val textShader = LinearGradient(
            0f, 0f, width, 0f,
            intArrayOf(
                Color.parseColor("#FF1F48FF"),
                Color.parseColor("#FF35EAFF")
            ),
            null, Shader.TileMode.CLAMP
        )
        paint.shader = textShader

        binding.firstImage.setOnClickListener(this)
        binding.secondImage.setOnClickListener(this)
        binding.thirdImage.setOnClickListener(this)
        val lastShowRateTime = AppPrefs.getPrefs().getLong("LAST_SHOW_RATE_TIME", 0)
        // The default time of 0 is never today, so a user who has not rated and has no stored time
        // sees the dialog on first visit.
        if (!AppPrefs.getPrefs().getBoolean("IS_RATE", false) && !DateUtils.isToday(lastShowRateTime)) {
            RateAppDialog(this@ScanResultActivity).show()
        }
    }

    override fun onClick(v: View?) {
        // A click from any other view returns before anything is started.
        val action = when (v) {
            binding.firstImage -> 3
            binding.secondImage -> 2
            binding.thirdImage -> 4
            else -> return
        }

        // SearchActivity reads "action" as its mode and "type" as its type, and type 1 selects the
        // PDF search title there.
        val bundle = bundleOf(
            "action" to action,
            "mode" to 0,
            "type" to 1
        )

        AppPrefs.startActivityWithBundle(
            this@ScanResultActivity,
            SearchActivity::class.java,
            bundle
        )
        finish()
    }
}
