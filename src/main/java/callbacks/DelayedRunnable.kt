package callbacks

import android.view.View
import app.binding.MainActivityBinding
import com.example.myapplication.ui.NoNotifyActivity

/** Kind 15: the notification guide's popup shows once the screen has been up for a moment. */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        ((target as NoNotifyActivity).binding as MainActivityBinding).rootView.visibility = View.VISIBLE
    }
}
