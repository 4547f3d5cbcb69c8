/*
 * Shows the images in a pager above a horizontal thumbnail strip, whose adapters
 * PreviewAdapterFactory builds lazily. One ClickDispatcher handles back, delete-all and both
 * confirm buttons. Every way out goes through goBack, so the caller always receives a result.
 */
package com.example.myapplication.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.binding.PhotoPreviewActivityBinding
import app.clicks.ClickDispatcher
import app.storage.ImageAdapter
import app.storage.ThumbnailStripAdapter
import app.ui.callbacks.PageChangeDispatcher
import app.ui.callbacks.PreviewAdapterFactory
import app.util.AppPrefs

/**
 * Pages through the "image_url" images over a strip of thumbnails; images can be removed one by one or all
 * at once. Leaving returns "import" (whether confirmed) and the remaining list (ResultContract(1)).
 */
class PhotoPreviewActivity : BaseActivity<PhotoPreviewActivityBinding>() {

    companion object {
        const val unusedFlag = 0
    }

    /**
     * PreviewAdapterFactory kind 0 makes this list on first access, and goBack sends this same
     * list back.
     */
    val imageUrls: ArrayList<String> by lazy(PreviewAdapterFactory(this, 0) as () -> ArrayList<String>)

    @JvmField
    val previewAdapter = lazy(PreviewAdapterFactory(this, 1))

    @JvmField
    val thumbnailAdapter = lazy(PreviewAdapterFactory(this, 2))

    /** Set by the confirm buttons before goBack. */
    var confirmed = false

    fun photos() = imageUrls

    override fun getLayoutId(): Int = com.example.myapplication.R.layout.activity_photo_preview

    /**
     * The system back action also returns the list, with import left at its current value.
     */
    override fun onBackAction() = goBack()

    fun goBack() {
        // The result code is always RESULT_OK. The caller tells a confirmed import from a plain
        // exit only by the boolean extra, which stays false unless a confirm button set it.
        setResult(RESULT_OK, Intent().putExtra("import", confirmed).putStringArrayListExtra("image_url", imageUrls))
        finish()
    }

    /** The last image was removed: leave with the empty list. */
    fun closePreview() = goBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = previewAdapter.value as ImageAdapter
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 2))
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = thumbnailAdapter.value as ThumbnailStripAdapter
        AppPrefs.setOnClickListeners(
            arrayOf<View>(binding.ivBack, binding.btnDeleteAll, binding.btnConfirm, binding.ivConfirm),
            ClickDispatcher(this, 13)
        )
    }
}
