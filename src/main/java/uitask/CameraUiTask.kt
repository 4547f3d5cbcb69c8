package uitask

import android.widget.Toast
import com.example.myapplication.R
import com.example.myapplication.ui.CameraActivity

/** Camera screen toasts run on the UI thread: kind 2 no flash unit, any other kind a failed capture. */
class CameraUiTask(val activity: CameraActivity, val kind: Int) : Runnable {
    override fun run() {
        val text = if (kind == 2) R.string.no_flash_unit else R.string.failed_to_take_picture
        Toast.makeText(activity, activity.getString(text), Toast.LENGTH_SHORT).show()
    }
}
