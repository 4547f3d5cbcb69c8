/*
 * Runs the activity's background scan once, immediately, with no delay.
 */
package app.ui.callbacks

import com.example.myapplication.ui.ScanFileActivity

suspend fun scanFileRetryTask(activity: ScanFileActivity) {
    ScanFileActivity.runInBackground(activity)
}
