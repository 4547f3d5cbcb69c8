package app.ui.callbacks

import android.view.View
import com.example.myapplication.ui.ScanFileActivity
import kotlinx.coroutines.delay

// Shows the "later" button after 2 seconds
suspend fun scanLaterHintTask(activity: ScanFileActivity) {
    // Cancelling this coroutine within the 2 seconds keeps the button hidden.
    delay(2000)
    activity.binding.tvLater.visibility = View.VISIBLE
}
