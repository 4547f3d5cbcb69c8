/*
 * A static gate that starts TopHeadService in the foreground from the app context held by
 * LightInitializer.
 */
package app.light;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.example.light.auto.LightInitializer;
import com.example.light.components.TopHeadService;

/** Keeps the notify bar up: starts TopHeadService when it is not running, or in any case when the bar must be rebuilt. */
public final class LightSession {
    private LightSession() {
    }

    public static void setActive(boolean rebuild) {
        Context context = LightInitializer.appContext;
        // Nothing starts before appContext is set. With rebuild true the service is started even
        // while it is running, for example setActive(true) with running true.
        if (context == null || (TopHeadService.running && !rebuild)) {
            return;
        }
        ContextCompat.startForegroundService(context, new Intent(context, TopHeadService.class));
    }
}
