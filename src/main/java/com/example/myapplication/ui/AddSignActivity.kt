/*
 * Hosts a signature drawing screen, with a horizontal list showing the palette from PdfViewHelper
 * above a draw board set to 8dp black strokes with zoom off. The undo and redo buttons follow the
 * board's isHasUndo and isHasRedo LiveData through AddSignEnabledHandler observers. One
 * ClickDispatcher handles all five buttons, and setSaveButtonEnabled switches the save button's
 * enabled state and tint together.
 */
package com.example.myapplication.ui

import com.example.myapplication.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.ui.callbacks.AddSignEnabledHandler
import app.ui.callbacks.FunctionObserver
import app.ui.callbacks.RecyclerSetupHandler
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.binding.AddSignActivityBinding
import app.heartbeat.PdfViewHelper
import app.clicks.ClickDispatcher
import app.util.DimensionUtil
import utils.setOnClickListeners

class AddSignActivity : BaseActivity<AddSignActivityBinding>() {

    companion object {
        @JvmField
        val defaultTab = 0
    }

    override fun getHeaderView(): View? {
        return binding.main
    }

    override fun getLayoutId(): Int = R.layout.activity_add_sign

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rvList = binding.rvList
        rvList.linear(RecyclerView.HORIZONTAL)
        val listAdapter = rvList.setup(RecyclerSetupHandler(this, 0) as BindingAdapter.(RecyclerView) -> Unit)
        listAdapter.models = PdfViewHelper.getPalette()

        // Before any drawing only clear is enabled; undo, redo and save stay off until their
        // callbacks turn them on.
        binding.ivClear.isEnabled = true
        binding.ivUndo.isEnabled = false
        binding.ivRedo.isEnabled = false
        setSaveButtonEnabled(false)
        
        binding.drawBoard.setLineStrokeWidth(DimensionUtil.dp(8f))
        binding.drawBoard.setEraserStrokeWidth(DimensionUtil.dp(8f))
        binding.drawBoard.setPaintColor(Color.BLACK)
        binding.drawBoard.setZoomEnabled(false)
        // These observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        binding.drawBoard.isHasRedo.observe(this, FunctionObserver(AddSignEnabledHandler(this, 0)))
        binding.drawBoard.isHasUndo.observe(this, FunctionObserver(AddSignEnabledHandler(this, 1)))
        
        // 按鈕
        arrayOf<View>(binding.ivBack, binding.ivClear, binding.ivUndo, binding.ivRedo, binding.ivSave).setOnClickListeners(
            ClickDispatcher(this, 4)
        )
    }

    fun setSaveButtonEnabled(enabled: Boolean) {
        binding.ivSave.isEnabled = enabled
        // The disabled state uses a fixed ARGB literal rather than a color resource.
        val color = if (enabled) getColor(R.color.enabled_tint) else -858993460
        binding.ivSave.backgroundTintList = ColorStateList.valueOf(color)
    }
}
