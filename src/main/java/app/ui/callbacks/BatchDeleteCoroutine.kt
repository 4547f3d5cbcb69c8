/*
 * Deletes the chosen files of the batch screen one after another. It then refreshes the list and
 * the count text for the screen's current mode. The class adapts the top-level function to a
 * suspend lambda that takes a scope, so a launcher can run it. The refresh is its own coroutine in
 * the activity's lifecycle scope, so it ends with the activity, and the delete function returns
 * without waiting for it.
 */
package app.ui.callbacks

import androidx.lifecycle.lifecycleScope
import app.file.FileTotalBean
import app.jsonstore.MediaFileManager
import com.example.myapplication.R
import com.example.myapplication.ui.BatchActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.internal.measurement.u1_2
import kotlinx.coroutines.launch

class BatchDeleteCoroutine(private val files: ArrayList<FileTotalBean>, private val activity: BatchActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = batchDeleteCoroutine(files, activity)
}

suspend fun batchDeleteCoroutine(files: ArrayList<FileTotalBean>, activity: BatchActivity) {

    // Deletes run one at a time in list order; an empty list goes straight to the reload.
    files.forEach {
        MediaFileManager.instance.deleteFile(it)
    }

    // Reload the list for the current mode once all files are deleted
    activity.lifecycleScope.launch {
        // Mode 0 lists all files, 1 history and 2 collected; any other value falls back to all
        // files.
        val files = when (activity.mode.value) {

            // This local files shadows the deleted list passed in; it holds the reloaded records.
            0 -> u1_2.database()
                .fileDao()
                .getAllFiles(0)

            1 -> u1_2.database()
                .fileDao()
                .getHistoryFiles(0)

            2 -> u1_2.database()
                .fileDao()
                .getCollectFiles(0)

            else -> u1_2.database()
                .fileDao()
                .getAllFiles(0)
        }

        // A null result leaves the list and the count text as they were.
        files?.let { fileBeans ->
            activity.binding.recyclerView.bindingAdapter.checkedAll(false)
            // The selection was cleared just before, so no check state carries over into the
            // reloaded records.
            activity.binding.recyclerView.models = fileBeans
            // The count is the size of the reloaded list: deleting 3 of 15 shows 12 when nothing
            // else changed.
            activity.binding.subtitleView.text =
                activity.getString(R.string.file_count, fileBeans.size)
        }
    }
}
