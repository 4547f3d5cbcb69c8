/*
 * Shows a guide screen over a transparent window. Tapping anywhere on the root layout goes to
 * ClickDispatcher code 9, and back does nothing.
 */
package com.example.myapplication.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.binding.BaseConstraintBinding
import app.clicks.ClickDispatcher
import app.storage.EventTracker
import com.example.myapplication.R

class FileGuideActivity : BaseActivity<BaseConstraintBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_file_guide
    }

    override fun getHeaderView(): View {
        return binding.rootLayout
    }

    /**
     * Left empty, so the back action does nothing on this screen.
     */
    override fun onBackAction() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The show event is logged only when the screen was not opened with isNotify set.
        if(extras.getBoolean("isNotify") == false){
            EventTracker.trackFirebaseEvent("file_access_system_show", null)
        }
        binding.rootLayout.setOnClickListener(ClickDispatcher(this,9));
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
