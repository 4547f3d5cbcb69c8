package app.ui.callbacks

import app.jsonstore.MediaFileManager
import com.example.myapplication.ui.ScanFileActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// Every new value restarts the delayed rescan; only the latest one runs to the end.
suspend fun scanFileDelayedUpdate(
    activity: ScanFileActivity
) {
    MediaFileManager.sourceView.collectLatest {
        // The 2 s wait is the debounce window; a newer scan event cancels it before the rescan
        // starts.
        delay(2000)

        ScanFileActivity.runInBackground(activity)
    }
}
