// Stands in for com.applovin.sdk.AppLovinWebViewActivity (AppLovin MAX SDK): only its type is checked.
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinWebViewActivity extends Activity {
}
