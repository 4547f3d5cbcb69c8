package monitor

import app.util.AppPrefs
import com.adjust.sdk.OnAdidReadListener

/** Keeps the Adjust device id as USER_ADJUST_ID, which the ad manager compares with its kill list. */
class AdidListener : OnAdidReadListener {
    override fun onAdidRead(adid: String?) {
        if (!adid.isNullOrEmpty()) AppPrefs.putString2("USER_ADJUST_ID", adid)
    }
}
