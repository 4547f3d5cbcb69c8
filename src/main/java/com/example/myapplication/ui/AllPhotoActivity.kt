/*
 * Shows a photo picker with a three-column photo grid and a collapsible folder list, where
 * groupMap holds one AlbumEntry per folder name. onCreate seeds the all-photos entry and starts
 * LoadPhotosCoroutine on the lifecycle scope with a fresh list. It then attaches both adapters and
 * routes the header buttons to ClickDispatcher(this, 5). toggleDropdownIcon and
 * startCollapseAnimation keep the arrow and the panel height in step with the showingAll and
 * animating flags.
 */
package com.example.myapplication.ui

import com.example.myapplication.R
import app.storage.ShowItemAdapter
import app.storage.CameraFileAdapter
import app.storage.ResultContract
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.ui.callbacks.AdapterFactory
import app.ui.callbacks.AnimationStateListener
import app.ui.callbacks.ImageHeightUpdater
import app.ui.callbacks.LoadPhotosCoroutine
import app.callbacks.DispatchCallback
import app.binding.BaseMainListBinding
import kotlinx.coroutines.launch
import app.clicks.ClickDispatcher
import app.model.AlbumEntry
import app.model.AllPhotoItem
import app.jsonstore.ValueProvider
import utils.setOnClickListeners

class AllPhotoActivity : BaseActivity<BaseMainListBinding>() {

    /**
     * collapsedHeightPx is the start value, in pixels, of the animation in startCollapseAnimation,
     * and it is computed once on first read.
     */
    companion object {
        /** 文件夹面板展开时的高度 */
        @JvmField
        val collapsedHeightPx: Lazy<Int> = lazy(ValueProvider(8) as () -> Int)
    }

    /** 动画是否正在进行 */
    @JvmField
    var animating = false

    /**
     * Only toggleDropdownIcon flips this flag, and true selects the up arrow.
     */
    var showingAll = false

    val photoList: ArrayList<AllPhotoItem> by lazy(ValueProvider(7) as () -> ArrayList<AllPhotoItem>)
    @JvmField
    val groupMap = HashMap<String, AlbumEntry>()

    val folderAdapter: ShowItemAdapter by lazy(AdapterFactory(this, 0) as () -> ShowItemAdapter)

    val photoAdapter: CameraFileAdapter by lazy(AdapterFactory(this, 1) as () -> CameraFileAdapter)

    /**
     * The launcher is registered while the activity is constructed, which meets the rule that
     * result launchers be registered before the activity reaches STARTED.
     */
    @JvmField
    val pickerLauncher = registerForActivityResult(ResultContract(6), DispatchCallback(this, 7))

    override fun getHeaderView(): View? {
        return binding.rootLayout
    }

    override fun getLayoutId(): Int = R.layout.activity_all_photo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.light(0, 0))
        // The all-photos entry is seeded before loading starts, keyed by the localized
        // folder_all_photo string, with empty and zero initial values.
        groupMap[getString(R.string.folder_all_photo)] = AlbumEntry(
            getString(R.string.folder_all_photo), "", 0, ArrayList()
        )

        // 加载照片列表
        val loadedPhotos = ArrayList<AllPhotoItem>()
        // The coroutine is cancelled along with the lifecycle scope when the activity is
        // destroyed.
        lifecycleScope.launch { LoadPhotosCoroutine(this@AllPhotoActivity, loadedPhotos).run() }

        // 照片网格
        val rvPhotos = binding.photoRecycler
        rvPhotos.adapter = photoAdapter
        rvPhotos.layoutManager = GridLayoutManager(rvPhotos.context, 3, RecyclerView.VERTICAL, false)
        // With no item animator, adapter changes redraw without change animations.
        rvPhotos.itemAnimator = null
        // 文件夹列表
        val rvFolders = binding.folderRecycler
        rvFolders.adapter = folderAdapter
        rvFolders.layoutManager = LinearLayoutManager(rvFolders.context)
        // 按鈕
        arrayOf<View>(
            binding.backButton, binding.collapsePanel, binding.arrowImage,
            binding.titleView, binding.albumText, binding.doneText
        ).setOnClickListeners(ClickDispatcher(this, 5))
    }

    /** 切换下拉箭头方向和颜色 */
    fun toggleDropdownIcon() {
        showingAll = !showingAll
        val iconRes = if (showingAll) R.mipmap.ic_arrow_up else R.mipmap.ic_arrow_down
        // Only the icon differs between the two states, because both branches resolve to
        // enabled_tint.
        val tint = if (showingAll) {
            getColor(R.color.enabled_tint)
        } else {
            getColor(R.color.enabled_tint)
        }
        binding.albumText.setCompoundDrawableTintList(ColorStateList.valueOf(tint))
        binding.albumText.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    }

    fun startCollapseAnimation() {
        animating = false  // 動畫狀態復位
        // The panel animates from collapsedHeightPx down to 0 over 300 ms with deceleration.
        // ImageHeightUpdater receives each frame's value, and AnimationStateListener receives the
        // animator's lifecycle events.
        val animator = ValueAnimator.ofInt(collapsedHeightPx.value, 0)
        animator.duration = 300L
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener(ImageHeightUpdater(this, 1))
        animator.addListener(AnimationStateListener(this, 0))
        animator.start()
        // The arrow rotates from 180 to 0 degrees at the same time, using ObjectAnimator's default
        // duration rather than 300 ms.
        ObjectAnimator.ofFloat(binding.arrowImage, "rotation", 180.0f, 0.0f).start()
    }
}
