// Stand-in for an internal type of Google Mobile Ads (the controller of an ad overlay activity) that
// overlay/CloseButtonLayout names; only the members it uses.
package overlay;

import android.app.Activity;

public final class OverlayController {
    public Activity activity;
    public int closeReason;
}
