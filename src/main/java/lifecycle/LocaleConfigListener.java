/*
 * Keeps an app-chosen locale in force when the system configuration changes. On each change it
 * rebuilds the configuration with only the resolved locale and pushes it into the app's resources.
 */
package lifecycle;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.example.myapplication.GlobalApp;

import core.AppStateUtil;

import java.util.Locale;

import app.util.LocaleResolver;

public final class LocaleConfigListener implements ComponentCallbacks {
    public final GlobalApp app;

    public LocaleConfigListener(GlobalApp globalApp) {
        this.app = globalApp;
    }

    /**
     * Required by ComponentCallbacks; no work is done here.
     */
    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (configuration == null) {
            return;
        }
        Context context = this.app;
        // When the app follows the system locale, the new configuration already fits, so nothing
        // is replaced.
        if (AppStateUtil.followsSystemLocale(context)) {
            return;
        }
        // Re-apply the app's chosen locale on top of the new configuration.
        Locale locale = LocaleResolver.resolveLocale(context);
        // Copying leaves the caller's configuration object untouched.
        Configuration localized = new Configuration(configuration);
        localized.setLocales(new LocaleList(locale));
        Resources resources = context.getResources();
        resources.updateConfiguration(localized, resources.getDisplayMetrics());
    }
}
