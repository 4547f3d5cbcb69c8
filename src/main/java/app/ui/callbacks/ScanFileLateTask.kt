/*
 * Waits 30 seconds, then runs the activity's background scan once.
 */
package app.ui.callbacks

import com.example.myapplication.ui.ScanFileActivity
import kotlinx.coroutines.delay

suspend fun scanFileLateTask(
    activity: ScanFileActivity
) {
    delay(30000L)
    ScanFileActivity.runInBackground(activity)
}
