package tools

import android.content.Context
import app.jsonstore.MediaFileManager
import kotlinx.coroutines.launch

/** Rescans the device's documents into the file index in the background; the file lists follow the index. */
object Refresher {
    @JvmStatic
    fun refresh(context: Context) {
        val manager = MediaFileManager.instance
        manager.scope.launch { manager.scanRecentFiles() }
    }
}
