package com.example.myapplication.ui

import ads.AdShowController
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.SearchBinding
import app.ui.callbacks.DocClickHandler
import app.ui.callbacks.SearchResultLoader
import app.ui.callbacks.SearchTextWatcher
import app.clicks.ActionDialog
import clicks.FileInfoDialog
import app.clicks.FileNameDialog
import app.clicks.ItemActionListener
import com.drake.brv.PageRefreshLayout
import com.example.myapplication.mediation.MediationFiller
import com.google.android.gms.internal.measurement.D1_2
import app.file.FileTotalBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.jsonstore.MediaFileManager
import app.pdf.ActivityScopeLauncher
import app.pdf.PdfViewCallback
import selection.SelectionTracker

class SearchActivity : BaseActivity<SearchBinding>(), ItemActionListener {
    private var searchJob: Job? = null
    /**
     * Extras are read lazily from the launching intent. A missing extra gives 0, and a type of 0
     * opens the keyboard below.
     */
    val action: Int by lazy { intent.getIntExtra("action", 0) }
    val mode: Int by lazy { intent.getIntExtra("mode", 0) }
    val type: Int by lazy { intent.getIntExtra("type", 0) }
    private val adController by lazy { AdShowController(this) }
    /**
     * Being lazy, one FileInfoDialog instance is reused for every add call.
     */
    private val itemActions by lazy { FileInfoDialog(this) }

    override fun getLayoutId(): Int {
        return 2131558449
    }

    override fun getFooterView(): View {
        return binding.layoutTop
    }

    override fun getBottomView(): View {
        return binding.main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MediationFiller(this)

        PageRefreshLayout.D(binding.pageRefresh)
        D1_2.p(binding.recyclerView, 15)
        SelectionTracker.attach(D1_2.y(binding.recyclerView, DocClickHandler(this@SearchActivity)))
        binding.editText.addTextChangedListener(SearchTextWatcher(this@SearchActivity))

        // Types 1 to 4 each pick a title. Any other value, including 0, uses the default string.
        binding.tvTitle.text = when (type) {
            1 -> this@SearchActivity.getString(2131952182)
            2 -> this@SearchActivity.getString(2131952160)
            3 -> this@SearchActivity.getString(2131951802)
            4 -> this@SearchActivity.getString(2131951810)
            else -> this@SearchActivity.getString(2131952096)
        }
        if (type == 0) {
            // Focus the search box and open the keyboard once the layout is ready
            binding.editText.postDelayed({
                binding.editText.requestFocus()
                getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
            }, 200L)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-running the search on every resume refreshes results after returning from another
        // screen. An empty box searches for "".
        performSearch(binding.editText.text.toString())
    }

    fun performSearch(word: String) {
        // Hủy job cũ trước khi tạo mới
        searchJob?.cancel()

        // Only the latest word's loader stays active. A cancelled one stops at its next suspension
        // point, so it cannot overwrite newer results.
        searchJob = lifecycleScope.launch {
            SearchResultLoader(this@SearchActivity, word)
        }
    }

    override fun add(item: FileTotalBean) {
        itemActions.bindItem(item)
    }

    override fun share(item: FileTotalBean) {
        ActionDialog(this).apply {
            callback = ActivityScopeLauncher(this@SearchActivity, item)
        }.show()
    }

    /**
     * Opens a FileNameDialog, created with argument 1, for the item's path. PdfViewCallback runs
     * on confirm.
     */
    override fun delete(item: FileTotalBean) {
        FileNameDialog(
            this,
            1
        ).apply {
            onConfirm = PdfViewCallback(this@SearchActivity, item)
            showWithPath(item.fileBean.path)
        }
    }

    override fun archive(item: FileTotalBean) {
        D1_2.z(this, item.fileBean.path)
    }

    /**
     * Passes the item and the isIconsHidden flag to launchDeleteFile.
     */
    override fun changeBox(item: FileTotalBean, isIconsHidden: Boolean) {
        MediaFileManager.getInstance().launchDeleteFile(item, isIconsHidden)
    }
}
