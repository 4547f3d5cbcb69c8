package app.ui.callbacks

import com.example.myapplication.ui.SignListActivity
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.u1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.signListLoadCoroutine(activity: SignListActivity, data: Long?) {
    val adapter= D1_2.k(activity.binding.recyclerView)
    val all= u1_2.h().getSecondaryDao().getAll()
    // The list is filled on the main dispatcher, while the query above runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main, SignListFillJob(adapter, activity, all, data ))
}
