// Stands in for com.google.android.gms.ads.AdActivity (Google Mobile Ads): only its type is checked.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
