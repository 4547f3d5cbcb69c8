// Stands in for com.applovin.adview.AppLovinFullscreenActivity (AppLovin MAX SDK): the plain full-screen
// placeholder ad that the stand-in interstitial and app-open ads show. It says "Ad" and closes on a tap
// or back.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AppLovinFullscreenActivity extends Activity {
    private static Runnable onClose;

    /** Shows the placeholder; onClose runs once when it closes. */
    public static void show(Context context, Runnable onClose) {
        AppLovinFullscreenActivity.onClose = onClose;
        Intent intent = new Intent(context, AppLovinFullscreenActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Ad");
        view.setTextSize(48);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(v -> finish());
        setContentView(view);
    }

    @Override
    public void finish() {
        super.finish();
        Runnable close = onClose;
        onClose = null;
        if (close != null) {
            close.run();
        }
    }
}
