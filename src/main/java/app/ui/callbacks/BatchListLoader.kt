/*
 * Reads the file records for the batch screen's mode from the file DAO. It then replaces the list
 * models and the count subtitle with them in one pass.
 */
package app.ui.callbacks

import app.binding.ListItemBinding
import com.drake.brv.utils.models
import com.example.myapplication.R
import com.example.myapplication.ui.BatchActivity
import com.google.android.gms.internal.measurement.u1_2
import kotlinx.coroutines.CoroutineScope

/** Fills the batch list with the files of the screen's mode: 0 all, 1 recent, 2 favourites. */
class BatchListLoader(private val activity: BatchActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The views are set at the end of this call, so it must run on the main thread, where the
     * activity's views may be touched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = u1_2.database().fileDao()
        val files = when (activity.mode.value) {
            1 -> dao.getHistoryFiles(0)
            2 -> dao.getCollectFiles(0)
            else -> dao.getAllFiles(0)
        }
        (activity.binding as ListItemBinding).recyclerView.models = files
        (activity.binding as ListItemBinding).subtitleView.text = activity.getString(R.string.file_count, files.size)
    }
}
