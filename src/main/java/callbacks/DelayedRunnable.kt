/*
 * Reveals the guide screen's root view when run. The cast requires the activity's binding to be a
 * MainActivityBinding.
 */
package callbacks

import android.view.View
import app.binding.MainActivityBinding
import com.example.myapplication.ui.NoNotifyActivity

/** The notification guide's popup shows once the screen has been up for a moment. */
class DelayedRunnable(private val activity: NoNotifyActivity) : Runnable {
    override fun run() {
        (activity.binding as MainActivityBinding).rootView.visibility = View.VISIBLE
    }
}
