package app.ui.callbacks

import android.os.CancellationSignal
import app.binding.SearchBinding
import app.file.FileQueryTask
import com.drake.brv.PageRefreshLayout
import com.example.myapplication.R
import com.example.myapplication.room.RoomBase_Impl
import com.example.myapplication.ui.SearchActivity
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.u1_2
import kotlinx.coroutines.delay

// Search results loading
suspend fun searchResultLoader(activity: SearchActivity, query: String) {
    // Waits 200 ms first, so cancelling this coroutine within that window skips the query.
    delay(200) // Debounce
    // Only mode 0 stops on a blank query; other modes search with "%%" and match every non-null
    // name.
    if (activity.getMode() == 0 && query.isBlank())
        return

    // Builds a substring LIKE match, e.g. "cat" becomes "%cat%"; a % or _ in the query still acts
    // as a wildcard.
    var keyword = "%$query%"
    val files: List<*>? = when (activity.listAdapter.value) {

        1 -> {
            val dao = u1_2.h().fileDao()
            val fileType = SearchActivity.spanCount(activity)
            val statement = U0.u_2.b(
                3,
                "\n        SELECT B.*\n        FROM history_bean AS A\n        LEFT JOIN file_bean AS B\n        ON A.file_path = B.file_path\n        WHERE B.file_name LIKE ?\n        AND (? = 0 OR file_type = ?)\n        AND B.file_path is NOT NULL\n        ORDER BY B.modify_time DESC\n    "
            )
            statement.d(1, keyword)
            // The same type binds both the second and third placeholders, so type 0 matches every
            // file type.
            val type = fileType.toLong()
            statement.j(2, type)
            statement.j(3, type)
            U0.g_2.c(
                dao.database as RoomBase_Impl,
                true,
                CancellationSignal(),
                FileQueryTask(dao, statement, 4)
            ) as List<*>?
        }

        2 -> {
            val dao = u1_2.h().fileDao()
            val fileType = SearchActivity.spanCount(activity)
            val statement = U0.u_2.b(
                3,
                "\n        SELECT B.*\n        FROM collect_bean AS A\n        LEFT JOIN file_bean AS B\n        ON A.file_path = B.file_path\n        WHERE B.file_name LIKE ?\n        AND (? = 0 OR file_type = ?)\n        AND B.file_path is NOT NULL\n        ORDER BY B.modify_time DESC\n    "
            )
            statement.d(1, keyword)
            val type = fileType.toLong()
            statement.j(2, type)
            statement.j(3, type)
            U0.g_2.c(
                dao.database as RoomBase_Impl,
                true,
                CancellationSignal(),
                FileQueryTask(dao, statement, 5)
            ) as List<*>?
        }

        else -> u1_2.h()
            .fileDao()
            .searchFiles(SearchActivity.spanCount(activity), keyword)
    }

    // An empty result takes the D branch and a non-empty one takes C; a null result leaves the
    // view unchanged.
    files?.let { data ->
        if (data.isEmpty())
            PageRefreshLayout.D((activity.binding as SearchBinding).refreshLayout)
        else
            PageRefreshLayout.C((activity.binding as SearchBinding).refreshLayout)

        D1_2.x((activity.binding as SearchBinding).recyclerView, data)
        (activity.binding as SearchBinding).countView.text =
            activity.getString(R.string.file_count, data.size)
    }
}
