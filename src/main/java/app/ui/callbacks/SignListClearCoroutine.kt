package app.ui.callbacks

import androidx.lifecycle.lifecycleScope
import app.file.SignBean
import com.example.myapplication.ui.SignListActivity
import com.google.android.gms.internal.measurement.u1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun signListClearCoroutine(signs: ArrayList<SignBean>, activity: SignListActivity) {
    // The deletion completes before the reload is launched, so the reloaded list no longer holds
    // these signs.
    u1_2.h().getSecondaryDao().deleteSigns(signs)
    // reload the list after the removal
    activity.lifecycleScope.launch(Dispatchers.IO) {
        signListLoadCoroutine(activity, null)
    }
}
