/*
 * Shows the files that one DAO query returns for this fragment's mode and type, sorted by the
 * parent's sort mode. onViewCreated waits for the resumed state before setupList configures the
 * recycler and refresh layout, sets ready and makes the first load. onResume and other callers
 * then use loadIfChanged, which queries again only when the mode's change counter or the sort mode
 * has moved. The ItemActionListener callbacks pass the tapped item to dialogs or helpers.
 */
package app.home

import ads.AdShowController
import app.pdf.ActivityScopeLauncher
import app.binding.RefreshListBaseBinding
import app.clicks.ActionDialog
import app.clicks.FileNameDialog
import app.clicks.ItemActionDialog
import app.clicks.ItemActionListener
import app.clicks.FileInfoDialog
import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import app.sort.FileSortComparator
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import android.os.Bundle
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.base.BaseFragment
import app.base.BaseActivity
import com.example.myapplication.R
import com.google.android.gms.internal.measurement.D1_2
import app.home.FileListSetup
import app.home.PdfOpenLambda
import app.home.RefreshBindLambda
import com.google.android.gms.internal.measurement.u1_2
import kotlinx.coroutines.launch
import n5.u0_2

class ListFragment : BaseFragment<RefreshListBaseBinding>(), ItemActionListener {
    /**
     * Mode picks both the counter and the query: 0 for all files, 1 for history, 2 for collected.
     * Any other value makes loadIfChanged return before loading.
     */
    val mode: Int by lazy { requireArguments().getInt(ARG_MODE) }
    val type: Int by lazy { requireArguments().getInt("type") }

    /**
     * This and adController hold the Lazy object itself rather than delegating to it, so callers
     * must read .value.
     */
    @JvmField val itemActionDialog = lazy {
        ItemActionDialog(requireContext())
    }
    val fileInfoDialog: FileInfoDialog by lazy {
        FileInfoDialog(requireContext())
    }
    @JvmField val adController = lazy {
        AdShowController(requireActivity() as BaseActivity<*>, 0)
    }

    /** True once the list and its refresh layout have been set up. */
    var ready = false

    /** Change counter and sort mode of the last load; skip the DB hit if neither moved. */
    var appliedMode = -1
    var appliedType = -1

    override val layoutResId: Int
        get() = R.layout.fragment_file_list

    /**
     * Reloads the list when the change counter for this mode or the parent's sort mode
     * moved since the last load.
     */
    fun loadIfChanged() {
        if (!ready) return

        // Falls back to sort mode 0 when the parent is not a HomeFragment.
        val selectedSortMode = (parentFragment as? HomeFragment)?.sortMode ?: 0
        val changeCountTotal = when (mode) {
            0 -> MediaFileManager.operationCount
            1 -> MediaFileManager.removeCount
            2 -> MediaFileManager.updateCount
            else -> return
        }

        // Both stored values start at -1, so the first call after ready loads unless the counter
        // and the sort mode are also -1.
        if (changeCountTotal == appliedMode
            && selectedSortMode == appliedType
        ) return
        // These are recorded before the coroutine starts. A repeat call made while the query is
        // still running therefore returns early instead of starting a second load.
        appliedMode = changeCountTotal
        appliedType = selectedSortMode
        lifecycleScope.launch {
            val repository = u1_2.database().getDao()
            var list = when (mode) {
                1 -> repository.getHistoryFiles(type)
                2 -> repository.getCollectFiles(type)
                else -> repository.getAllFiles(type)
            }
            // A null result leaves both the empty or content state and the current models
            // untouched.
            if (list != null) {
                if (list.isEmpty())
                    binding.refreshLayout.showEmpty()
                else
                    binding.refreshLayout.showContent()
                val recyclerView = binding.recyclerList
                // Order by the sort mode that was applied with this load
                list = when (appliedType) {
                    // For example, sort mode 3 sorts with FileSortComparator(10). Values outside 0
                    // to 5 keep the order the query returned.
                    0 -> list.sortedWith(FileSortComparator(9))
                    1 -> list.sortedWith(FileSortComparator(6))
                    2 -> list.sortedWith(FileSortComparator(7))
                    3 -> list.sortedWith(FileSortComparator(10))
                    4 -> list.sortedWith(FileSortComparator(11))
                    5 -> list.sortedWith(FileSortComparator(8))
                    else -> list
                }
                recyclerView.models = list
            }
        }
    }

    /** Sets up the list and its refresh layout, then loads the list. */
    fun setupList() {
        val recyclerView = binding.recyclerList
        recyclerView.linear()
        recyclerView.setup { FileListSetup(this@ListFragment, 1).invoke(this, it) }
        binding.refreshLayout.onRefresh { RefreshBindLambda(this@ListFragment, 0).invoke(this) }
        // Set before loading, since loadIfChanged returns at once while ready is false.
        ready = true
        loadIfChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onResume may call loadIfChanged before this block runs; that call does nothing because
        // ready is still false, and the load happens inside setupList.
        lifecycleScope.launch {
            withResumed { setupList() }
        }
    }

    override fun onResume() {
        super.onResume()
        loadIfChanged()
    }

    override fun onDelete(item: FileTotalBean) {
        // Confirming the dialog runs PdfOpenLambda built from this fragment and the item.
        FileNameDialog(requireContext(), 1).apply {
            onConfirm = PdfOpenLambda(this@ListFragment, item, 2)
        }.showWithPath(item.fileBean.filePath)
    }

    override fun onShare(item: FileTotalBean) {
        ActionDialog(requireContext()).apply {
            callback = ActivityScopeLauncher(4, this@ListFragment, item)
        }.show()
    }

    override fun onArchive(item: FileTotalBean) {
        D1_2.shareFiles(requireContext(), item.fileBean.filePath)
    }

    override fun onDuplicate(item: FileTotalBean) {
        fileInfoDialog.bindItem(item)
    }

    override fun onFlagChanged(item: FileTotalBean, flag: Boolean) {
        // The flag is passed through unchanged, unlike removeFavoriteAndReload, which always passes
        // false; no reload follows here.
        u0_2.mediaFileManager().launchDeleteFile(item, flag)
    }

    companion object {

        const val ARG_MODE = "mode"
    }
}
