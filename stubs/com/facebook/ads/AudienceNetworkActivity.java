// Stands in for com.facebook.ads.AudienceNetworkActivity (Facebook Audience Network): only its type is
// checked.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
