package status

import com.example.myapplication.receiver.EndReceiver

object StatusHolder {
    /** State 1: the float notification has ended (cleared or timed out), so its repeats and timer stop. */
    fun update(state: Int) {
        if (state == 1) {
            EndReceiver.endFlag = false
            EndReceiver.endCallback?.cancel()
        }
    }
}
