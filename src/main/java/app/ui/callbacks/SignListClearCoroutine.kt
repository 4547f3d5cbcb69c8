/*
 * Deletes sign rows by id through the secondary DAO, then reloads the list; the class exposes this
 * as a suspend function value that ignores its scope.
 */
package app.ui.callbacks

import androidx.lifecycle.lifecycleScope
import com.example.myapplication.ui.SignListActivity
import com.example.myapplication.room.RoomBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignListClearCoroutine(private val ids: ArrayList<Long>, private val activity: SignListActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signListClearCoroutine(ids, activity)
}

suspend fun signListClearCoroutine(signs: ArrayList<Long>, activity: SignListActivity) {
    RoomBase.instance.getSecondaryDao().deleteSigns(signs)
    // reload the list after the removal
    activity.lifecycleScope.launch(Dispatchers.IO) {
        signListLoadCoroutine(activity, null)
    }
}
