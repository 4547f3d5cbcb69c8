/*
 * Shows a list of images in a paging view with a "position/total" indicator and sends taps on the
 * back, crop, rotate and save buttons to one shared dispatcher. The image list and the pager
 * adapter are built lazily from ImageEditSupplier with different kind numbers, and onCreate is
 * where both are first used. The result of the crop launcher goes to DispatchCallback kind 11, and
 * the back action always goes through goBack, which opens a dialog.
 */
package com.example.myapplication.ui

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import app.base.BaseActivity
import app.ui.callbacks.ImageEditSupplier
import app.ui.callbacks.PageChangeDispatcher
import app.callbacks.DispatchCallback
import app.clicks.ActionDialog
import app.clicks.ClickDispatcher
import com.example.myapplication.R
import app.binding.ImageEditActivityBinding
import app.callbacks.CallbackAdapter
import app.collections.SwitchLambda
import app.items.ClickEvent
import app.util.DimensionUtil
import app.storage.HeaderAdapter
import app.storage.ResultContract
import app.util.AppPrefs

/**
 * 图片编辑页：以轮播方式浏览图片，并处理各按钮的点击
 */
class ImageEditActivity : BaseActivity<ImageEditActivityBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /** The "image_url" paths the screen was started with */
    @JvmField
    val imagePaths = lazy(ImageEditSupplier(this, 0))

    /** 要展示的图片列表 */
    val images: MutableList<ClickEvent> by lazy {
        // The supplier's result is cast to a list and copied into a new ArrayList, so this
        // MutableList can be edited without changing the list the supplier returned.
        ArrayList(ImageEditSupplier(this, 1).invoke() as List<ClickEvent>)
    }

    /**
     * Returns the same lazily built instance, so edits made by callers show up in the list the
     * pager was given.
     */
    fun images() = images

    /** 轮播适配器，负责图片的展示 */
    @JvmField
    val indicatorAdapter: Lazy<HeaderAdapter> = lazy { ImageEditSupplier(this, 2).invoke() as HeaderAdapter }

    /**
     * Registered while the activity is being constructed, before it starts, which
     * registerForActivityResult requires.
     */
    val cropLauncher = registerForActivityResult(ResultContract(0), DispatchCallback(this, 11))

    override fun onBackAction() = goBack()

    /** Asks whether to save before leaving (SwitchLambda kind 7). */
    fun goBack() {
        // Inside apply, this is the dialog, so the activity is passed as this@ImageEditActivity,
        // and the callback is set before show().
        ActionDialog(this, 0).apply {
            callback = SwitchLambda(this@ImageEditActivity, 7)
        }.show()
    }

    /** 页面布局 ID，对应 activity_image_edit.xml */
    override fun getLayoutId(): Int = R.layout.activity_image_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The insets listener is attached right after edge-to-edge is enabled, so it is in place
        // before the window insets are dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CallbackAdapter(7))
        // 设置初始位置提示，例如 1/5
        binding.indicatorText.text = "1/${images.size}"

        // 只有多张图才显示提示区域
        binding.layoutTips.visibility = if (images.size > 1) View.VISIBLE else View.GONE

        // 绑定 ViewPager 的页面变化回调
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 0))

        // 绑定生命周期，并设置适配器、页面间距与两侧露出宽度
        val owner = lifecycle
        // The lifecycle, adapter, page margin and reveal width are all set here, before
        // create(images) hands over the data.
        binding.viewPager.apply {
            setLifecycleRegistry(owner)
            setAdapter(indicatorAdapter.value)
            setPageMargin(DimensionUtil.dpToPx(20f))
            setRevealWidth(DimensionUtil.dpToPx(20f))
        }
        // Hands over the same mutable list held in images, not a copy.
        binding.viewPager.create(images)

        // 统一接管返回、标题、分享、编辑、删除等按钮点击事件
        AppPrefs.setOnClickListeners(
            arrayOf<View>(binding.ivBack, binding.btnCrop, binding.btnRotateLeft, binding.btnRotateRight, binding.btnSave),
            ClickDispatcher(this, 11)
        )
    }

}
