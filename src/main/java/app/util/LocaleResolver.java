/*
 * Keeps the app's chosen language in force. resolveLocale picks the locale, wrap builds a context
 * configured with it, and the widget helpers let the home-screen widget's texts be refreshed after
 * a change. All widget calls target one provider, named by a class string.
 */
package app.util;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.LocaleList;

import core.AppStateUtil;

import java.util.Locale;

/** Applies the language saved in "language_setting" (key_language, key_country) to the app's contexts. */
public final class LocaleResolver {
    /** The application, set once by GlobalApp. */
    public static Context context;

    private LocaleResolver() {
    }

    /** The saved language, else the system's. */
    public static Locale resolveLocale(Context context) {
        // Following the system takes precedence over any saved value, so saved prefs are not read
        // in that mode.
        if (AppStateUtil.followsSystemLocale(context)) {
            return LocaleUtil.getSystemLocale(context);
        }
        android.content.SharedPreferences prefs = context.getSharedPreferences("language_setting", 0);
        return new Locale(prefs.getString("key_language", ""), prefs.getString("key_country", ""));
    }

    /** base showing the saved language; base itself while the app follows the system. */
    public static Context wrap(Context base) {
        if (AppStateUtil.followsSystemLocale(base)) {
            return base;
        }
        // The configuration is copied, so base's own resources keep their settings.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(resolveLocale(base)));
        // createConfigurationContext returns a new context, so callers must use the returned one
        // for the locale to apply.
        return base.createConfigurationContext(configuration);
    }

    /** Rebuilds the placed home-screen widgets (their texts follow the language). */
    public static void updateWidget(Context context) {
        // The explicit component delivers the broadcast only to the widget provider, not to other
        // receivers of that action.
        context.sendBroadcast(new Intent("ACTION_UPDATE_APPWIDGET").setComponent(launchWidget(context)));
    }

    /** How many home-screen widgets are placed. */
    public static int widgetCount(Context context) {
        // Returns 0 when no widget is placed.
        return AppWidgetManager.getInstance(context).getAppWidgetIds(launchWidget(context)).length;
    }

    /** Asks the launcher to place the widget, where it can. */
    public static void pinWidget(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager.isRequestPinAppWidgetSupported()) {
            manager.requestPinAppWidget(launchWidget(context), null, null);
        }
    }

    private static ComponentName launchWidget(Context context) {
        // The class is named by a string, so it must match the widget provider's class name
        // exactly.
        return new ComponentName(context, "com.example.myapplication.ui.LaunchWidget");
    }
}
