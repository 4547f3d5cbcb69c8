/*
 * Reads every sign row from the secondary DAO and hands them, the list's binding adapter and data
 * to SignListUpdateJob on the Main dispatcher. The class adapts this to a suspend function value
 * using the scope it is invoked with.
 */
package app.ui.callbacks

import com.example.myapplication.ui.SignListActivity
import com.drake.brv.utils.bindingAdapter
import com.example.myapplication.room.RoomBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignListLoadCoroutine(private val activity: SignListActivity, private val data: Long?, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.signListLoadCoroutine(activity, data)
}

suspend fun CoroutineScope.signListLoadCoroutine(activity: SignListActivity, data: Long?) {
    val adapter= activity.binding.recyclerList.bindingAdapter
    val all= RoomBase.instance.getSecondaryDao().getAll()
    // Only the update job runs on Main; the query above runs on the caller's dispatcher.
    withContext(Dispatchers.Main, SignListUpdateJob(adapter, activity, all, data, null) as suspend CoroutineScope.() -> Unit)
}
