package com.example.myapplication.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.ActivityImage2PdfLoadingBinding
import app.common.MainThreadTask
import app.ui.callbacks.LoadingDataProvider
import app.ui.callbacks.LoadingRedirectCoroutine
import com.example.myapplication.R
import kotlinx.coroutines.launch

class Image2PDFLoadingActivity : BaseActivity() {
    private val loadingImage: ImageView? by lazy { LoadingDataProvider(this,0).invoke() as? ImageView }
    private val progressBar: ProgressBar? by lazy { LoadingDataProvider(this,1).invoke() as? ProgressBar }
    private val titleView: TextView? by lazy { LoadingDataProvider(this,2).invoke() as? TextView }
    private val hintView: TextView? by lazy { LoadingDataProvider(this,3).invoke() as? TextView }
    private var progress: Int = 0


    /**
     * Back is ignored while conversion is loading.
     */
    override fun onBackAction()= Unit

    override fun getHeaderView(): View {
        return (binding() as ActivityImage2PdfLoadingBinding).main
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image2pdf_loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MainThreadTask runs on the main thread 300 ms after creation.
        Handler(Looper.getMainLooper()).postDelayed(MainThreadTask(this, 14), 300)

        // The redirect coroutine runs on lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = LoadingRedirectCoroutine(this))
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
