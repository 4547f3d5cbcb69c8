// Stands in for com.mbridge.msdk.activity.MBBaseActivity (Mintegral SDK): only its type is checked.
package com.mbridge.msdk.activity;

import android.app.Activity;

public class MBBaseActivity extends Activity {
}
