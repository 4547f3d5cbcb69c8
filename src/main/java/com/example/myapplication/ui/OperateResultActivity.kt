/*
 * Shows the outcome of a file operation: the file's type icon, name and path come from the lazy
 * fileInfo. It also offers open, share, note, sign and text actions. Every action except share
 * opens the PDF viewer with a different mode and then closes this screen. Back goes through
 * AdShowController.showAfterInstallDays with SwitchLambda 9 as the follow-up. On creation the
 * screen refreshes through Refresher, paints the title with a gradient, and may show the rating
 * dialog.
 */
package com.example.myapplication.ui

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
import com.example.myapplication.R
import com.example.myapplication.mediation.MediationFiller
import com.google.android.gms.internal.measurement.D1_2
import app.binding.OperateResultBinding
import app.clicks.RateAppDialog
import app.ui.callbacks.ResultLazyProvider
import app.file.FileTotalBean
import app.util.AppPrefs
import app.collections.SwitchLambda
import tools.Refresher
import app.storage.ItemBindings
import app.heartbeat.PdfViewHelper

class OperateResultActivity : BaseActivity<OperateResultBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_MODE: Int = 0
        const val requestCode: Int = 0
    }

    val adController = lazy(ResultLazyProvider(this, 0))
    /**
     * fileInfo is read with as?, so a value that is not a FileTotalBean behaves like a missing
     * file.
     */
    val fileInfo = lazy(ResultLazyProvider(this, 1))

    override fun onBackAction() {
        AdShowController.showAfterInstallDays(adController.value as AdShowController, 0, SwitchLambda(this, 9))
    }

    override fun getHeaderView(): View {
        return binding.main
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_operate_result
    }

    override fun onClick(v: View) {
        // Without a file, clicks are ignored and the screen stays open.
        val fileBean = fileInfo.value as? FileTotalBean ?: return
        if (v == binding.tvOpen) {
            // Opening uses mode 0 with 12, and the three editing entries differ only in the mode
            // argument 1, 2 or 3, each paired with 4.
            PdfViewHelper.launchPdfViewWithDefaults(this, fileBean, null, 0, 12)
        } else if (v == binding.tvShare) {
            D1_2.shareFiles(this, fileBean.fileBean.filePath)
            // Sharing returns before finish, so the result screen stays open behind the share
            // sheet.
            return
        } else if (v == binding.ivNote) {
            PdfViewHelper.launchPdfViewWithDefaults(this, fileBean, null, 1, 4)
        } else if (v == binding.ivSign) {
            PdfViewHelper.launchPdfViewWithDefaults(this, fileBean, null, 2, 4)
        } else if (v == binding.ivText) {
            PdfViewHelper.launchPdfViewWithDefaults(this, fileBean, null, 3, 4)
        }
        // Only the five views registered in onCreate reach this point, and all of them except
        // share close the screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.light(0, 0))
        Refresher.refresh(this)
        MediationFiller(this)
        val textView = binding.titleText
        val text = textView.text.toString()
        val paint = textView.paint
        // The title is measured once here. For a width of 300 px, the gradient runs from x 0 to
        // 300, and CLAMP repeats the end colours beyond that.
        val measureText = paint.measureText(text)
        // Horizontal gradient across the measured width of the title.
        paint.shader = LinearGradient(0f, 0f, measureText, 0f, intArrayOf(Color.parseColor("#FF1F48FF"), Color.parseColor("#FF35EAFF")), null, Shader.TileMode.CLAMP)
        // Without a file, the icon, name and path keep their layout defaults.
        val fileBean = fileInfo.value as? FileTotalBean
        if (fileBean != null) {
            ItemBindings.setIconForType(binding.ivFile, fileBean.fileBean.fileType)
            binding.fileNameText.text = fileBean.fileBean.fileName
            binding.filePathText.text = fileBean.fileBean.filePath
        }
        binding.tvOpen.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.ivNote.setOnClickListener(this)
        binding.ivSign.setOnClickListener(this)
        binding.ivText.setOnClickListener(this)
        val lastShowTime = AppPrefs.getPrefs().getLong("LAST_SHOW_RATE_TIME", 0L)
        // The rating dialog needs "IS_RATE" to be false and no showing today. A
        // "LAST_SHOW_RATE_TIME" of 0, which is the default, falls on a past day, so a user who has
        // not rated sees it on the first visit.
        if (!AppPrefs.getPrefs().getBoolean("IS_RATE", false) && !DateUtils.isToday(lastShowTime)) {
            RateAppDialog(this).show()
        }
    }
}
