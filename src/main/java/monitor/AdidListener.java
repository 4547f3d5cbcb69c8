package monitor;

import app.util.AppPrefs;

import com.adjust.sdk.OnAdidReadListener;

/**
 * Stores the Adjust id as USER_ADJUST_ID, which AdManager checks against the ignoreAdjust list.
 */
public final class AdidListener implements OnAdidReadListener {
    @Override
    public void onAdidRead(String adid) {
        if (adid != null) {
            AppPrefs.putString("USER_ADJUST_ID", adid);
        }
    }
}
