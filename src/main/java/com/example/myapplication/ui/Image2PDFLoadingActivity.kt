/*
 * Loading screen shown while images are turned into a PDF. onCreate posts MainThreadTask code 14
 * to the main thread 300 ms later. It also starts loadingRedirectCoroutine in lifecycleScope,
 * which cancels the coroutine if the activity is destroyed. The fields are Lazy objects exposed
 * through @JvmField, so callers read .value and each is built on its first read.
 */
package com.example.myapplication.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.BaseTextBinding
import ads.AdShowController
import android.animation.ValueAnimator
import app.common.MainThreadTask
import app.ui.callbacks.LoadingDataProvider
import app.ui.callbacks.loadingRedirectCoroutine
import com.example.myapplication.R
import kotlinx.coroutines.launch

class Image2PDFLoadingActivity : BaseActivity<BaseTextBinding>() {
    /** The interstitial shown when the PDF is ready */
    @JvmField val adController: Lazy<AdShowController> = lazy { LoadingDataProvider(this, 0).invoke() as AdShowController }
    /** The "image_url" images */
    @JvmField val imagePaths: Lazy<ArrayList<String>> = lazy { LoadingDataProvider(this, 1).invoke() as ArrayList<String> }
    /** The "name" output path */
    @JvmField val outputPath: Lazy<String> = lazy { LoadingDataProvider(this, 2).invoke() as String }
    /** The progress animator */
    @JvmField val progressAnimator: Lazy<ValueAnimator> = lazy { LoadingDataProvider(this, 3).invoke() as ValueAnimator }
    /**
     * Public and mutable so that code outside this class can update it; it starts at 0.
     */
    @JvmField var progress: Int = 0


    /**
     * Back is ignored while this screen is showing.
     */
    override fun onBackAction()= Unit

    override fun getHeaderView(): View {
        return binding.rootLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image2_pdfloading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Handler(Looper.getMainLooper()).postDelayed(MainThreadTask(this, 14), 300)

        lifecycleScope.launch { loadingRedirectCoroutine(this@Image2PDFLoadingActivity) }
    }
    companion object {
        const val initialValue = 0
    }
}
