// Stands in for kotlinx.coroutines' launch builder under the renamed name the app calls it by.
package concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Launcher {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)
}
