/*
 * Searches the user's files and lets each result be shared, deleted, inspected or flagged through
 * dialogs and MediaFileManager. The intent extras "action" and "type" are read lazily into mode
 * and type, and type picks the title and whether the keyboard opens. Each text change and each
 * onResume call goes through performSearch, which cancels the previous search coroutine so only
 * the latest query loads results. Item callbacks from the list arrive through ItemActionListener.
 */
package com.example.myapplication.ui

import com.example.myapplication.R
import ads.AdShowController
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.SearchBinding
import app.ui.callbacks.DocClickHandler
import app.ui.callbacks.SearchProvider
import app.ui.callbacks.searchResultLoader
import app.ui.callbacks.SearchTextWatcher
import app.clicks.ActionDialog
import app.clicks.FileInfoDialog
import app.clicks.FileNameDialog
import app.clicks.ItemActionListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.myapplication.mediation.MediationFiller
import com.google.android.gms.internal.measurement.D1_2
import app.file.FileTotalBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.jsonstore.MediaFileManager
import app.pdf.ActivityScopeLauncher
import app.pdf.PdfViewCallback

class SearchActivity : BaseActivity<SearchBinding>(), ItemActionListener {
    private var searchJob: Job? = null
    /**
     * Read from the "action" extra on first access; a missing key gives 0, per Bundle.getInt.
     */
    val mode: Int by lazy { extras.getInt("action") }
    val type: Int by lazy { extras.getInt("type") }
    /**
     * Both fields are Lazy objects built from SearchProvider instances, so callers go through
     * .value.
     */
    @JvmField val listMode = lazy(SearchProvider(this, 0))
    @JvmField val fileActionDialog = lazy(SearchProvider(this, 3))
    private val adController by lazy { AdShowController(this) }
    private val fileInfoDialog by lazy { FileInfoDialog(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun getFooterView(): View {
        return binding.layoutTop
    }

    override fun getBottomView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MediationFiller(this)

        binding.refreshLayout.showEmpty()
        binding.recyclerView.linear()
        // Items in the list are configured by DocClickHandler with this activity as their listener
        // context.
        binding.recyclerView.setup { DocClickHandler(this@SearchActivity, 0).invoke(this, it) }
        binding.searchEdit.addTextChangedListener(SearchTextWatcher(this@SearchActivity))

        binding.titleText.text = when (type) {
            1 -> this@SearchActivity.getString(R.string.search_title_pdf)
            2 -> this@SearchActivity.getString(R.string.search_title_word)
            3 -> this@SearchActivity.getString(R.string.search_title_excel)
            4 -> this@SearchActivity.getString(R.string.search_title_ppt)
            else -> this@SearchActivity.getString(R.string.search_title_all)
        }
        // Only the all-types search (type 0) opens the keyboard; the type-specific searches opened
        // from ScanResultActivity do not.
        if (type == 0) {
            // Focus the search box and open the keyboard once the layout is ready
            binding.searchEdit.postDelayed({
                binding.searchEdit.requestFocus()
                getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(binding.searchEdit, InputMethodManager.SHOW_IMPLICIT)
            }, 200L)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-running the current query here refreshes results after returning from another screen,
        // and on first start it runs with whatever text the box holds.
        performSearch(binding.searchEdit.text.toString())
    }

    fun performSearch(word: String) {
        // Hủy job cũ trước khi tạo mới
        searchJob?.cancel()

        // Inside lifecycleScope, the job is also cancelled when the activity is destroyed.
        searchJob = lifecycleScope.launch {
            searchResultLoader(this@SearchActivity, word)
        }
    }

    override fun onDuplicate(item: FileTotalBean) {
        // Only binds the item into the lazily created FileInfoDialog; nothing here shows it.
        fileInfoDialog.bindItem(item)
    }

    override fun onShare(item: FileTotalBean) {
        ActionDialog(this).apply {
            // Runs ActivityScopeLauncher with code 3 for this item when the dialog triggers its
            // callback.
            callback = ActivityScopeLauncher(3, this@SearchActivity, item)
        }.show()
    }

    override fun onDelete(item: FileTotalBean) {
        FileNameDialog(
            this,
            1
        ).apply {
            onConfirm = PdfViewCallback(this@SearchActivity, item, 7)
            // The dialog is opened with mode 1, prefilled from the item's file path, and
            // confirming hands off to PdfViewCallback with code 7.
            showWithPath(item.fileBean.filePath)
        }
    }

    override fun onArchive(item: FileTotalBean) {
        D1_2.shareFiles(this, item.fileBean.filePath)
    }

    override fun onFlagChanged(item: FileTotalBean, isIconsHidden: Boolean) {
        // The listener's flag is passed through unchanged as the second argument of
        // launchDeleteFile.
        MediaFileManager.instance.launchDeleteFile(item, isIconsHidden)
    }

    companion object {
        const val INITIAL_MODE = 0

        /** The file type the search is limited to (0 all). */
        @JvmStatic
        fun fileTypeOf(activity: SearchActivity) = activity.type
    }
}
