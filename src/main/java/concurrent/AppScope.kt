package concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application's own coroutine scope: background work that lives as long as the process. */
object AppScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
