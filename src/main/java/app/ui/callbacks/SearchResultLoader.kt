/*
 * After a short pause, wraps the query in % wildcards and searches the file DAO for the activity's
 * file type. listMode picks history files (1), collected files (2) or all files. It then shows the
 * empty or content state, binds the rows and updates the count label.
 */
package app.ui.callbacks

import app.binding.SearchBinding
import com.drake.brv.utils.models
import com.example.myapplication.R
import com.example.myapplication.ui.SearchActivity
import com.google.android.gms.internal.measurement.u1_2
import kotlinx.coroutines.delay

// Search results loading
suspend fun searchResultLoader(activity: SearchActivity, query: String) {
    delay(200) // Debounce
    // In mode 0 a blank query returns before any lookup, so the current list stays unchanged.
    if (activity.mode == 0 && query.isBlank())
        return

    var keyword = "%$query%"
    val files: List<*>? = when (activity.listMode.value) {

        1 -> u1_2.database().fileDao().searchHistoryFiles(SearchActivity.fileTypeOf(activity), keyword)

        2 -> u1_2.database().fileDao().searchCollectFiles(SearchActivity.fileTypeOf(activity), keyword)

        else -> u1_2.database()
            .fileDao()
            .searchFiles(SearchActivity.fileTypeOf(activity), keyword)
    }

    // A null result leaves the whole UI as it was.
    files?.let { data ->
        if (data.isEmpty())
            (activity.binding as SearchBinding).refreshLayout.showEmpty()
        else
            (activity.binding as SearchBinding).refreshLayout.showContent()

        (activity.binding as SearchBinding).recyclerView.models = data
        (activity.binding as SearchBinding).countView.text =
            activity.getString(R.string.file_count, data.size)
    }
}
