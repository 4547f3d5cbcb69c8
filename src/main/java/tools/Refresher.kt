package tools

import android.content.Context
import app.jsonstore.MediaFileManager
import kotlinx.coroutines.launch

/** Refreshes the file lists: rescans the device's documents into the index in the background; the lists reload when its counter moves. */
object Refresher {
    @JvmStatic
    fun refresh(context: Context) {
        MediaFileManager.instance.scope.launch { MediaFileManager.instance.scanRecentFiles() }
    }
}
