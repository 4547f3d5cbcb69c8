/*
 * Handles two click actions on the language screen, chosen by kind. Kind 0 counts taps in the
 * activity's savedIndex and flips a stored attribution flag once the count reaches ten. Any other
 * kind applies the first checked LanguageItem. When its language differs from the current one, it
 * saves the choice, updates resource configurations, clears cached notification views, refreshes
 * the widget and restarts the app flow. The IS_GUIDE_LANG preference decides whether the user goes
 * on to PermissionActivity the first time.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseFrameBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.items.LanguageItem;
import app.jsonstore.AttributionChecker;
import app.jsonstore.NotifyViews;
import app.util.AppPrefs;
import core.AppStateUtil;
import app.light.LightSession;
import app.util.LocaleResolver;
import app.util.LocaleUtil;

import com.example.light.components.TopHeadService;
import com.example.myapplication.ui.LangActivity;
import com.example.myapplication.ui.LaunchWidget;
import com.example.myapplication.ui.LoadingActivity;
import com.example.myapplication.ui.PermissionActivity;
import com.drake.brv.utils.RecyclerUtilsKt;

import java.util.Locale;

public final class LangClickListener implements View.OnClickListener {

    public final int kind;

    public final LangActivity activity;

    public LangClickListener(final LangActivity outer, final int kind) {
        this.kind = kind;
        activity = outer;
    }

    @Override
    public void onClick(View p1) {
        final LangActivity activity;
        final BaseFrameBinding binding;
        switch (kind) {
            case 0:
                activity = this.activity;
                // savedIndex keeps growing and is never reset here: taps 1 to 9 do nothing, tap 10
                // toggles, tap 11 toggles back, and so on.
                int i = activity.savedIndex + 1;
                activity.savedIndex = i;
                // From the tenth tap on, every tap toggles the stored attribution mode.
                if (i >= 10) {
                    boolean toggled = !AttributionChecker.isNonOrganic();
                    // The new mode is written both to preferences under ATTR_INFO and to
                    // AttributionChecker's cached flag before the caption is refreshed.
                    AppPrefs.putString("ATTR_INFO", toggled ? "not" : "utm_medium=organic");
                    AttributionChecker.cachedNonOrganic = toggled;
                    binding = activity.getBinding();
                    String label = AttributionChecker.isNonOrganic() ? "mailiang" : "ziran";
                    binding.captionText.setText(label);
                }
                return;
            default:
                final int INITIAL_INDEX = LangActivity.INITIAL_INDEX;
                activity = this.activity;
                final RecyclerView recyclerView = activity.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                final LanguageItem firstOrNull = (LanguageItem) CollectionsKt.firstOrNull(RecyclerUtilsKt.getBindingAdapter(recyclerView).getCheckedModels());
                // A click with no checked row does nothing.
                if (firstOrNull == null) {
                    return;
                }
                final Locale locale = firstOrNull.locale;
                // Only language codes are compared, so switching between two countries of one
                // language, such as en-US to en-GB, takes the else branch and saves nothing.
                if (!TextUtils.equals(locale.getLanguage(), LocaleResolver.resolveLocale(activity).getLanguage())) {
                    final Locale locale2 = locale;
                    AppStateUtil.locale = locale2;
                    // The choice is stored under language_setting as separate language and country
                    // strings; apply writes them asynchronously.
                    activity.getSharedPreferences("language_setting", 0).edit()
                        .putString("key_language", locale2.getLanguage())
                        .putString("key_country", locale2.getCountry())
                        .apply();

                    final Locale currentLocale = LocaleUtil.getLocale(activity.getResources().getConfiguration());
                    // Unlike the check above, this compares the whole Locale, country included,
                    // against the activity's current configuration.
                    if (!currentLocale.equals(locale2)) {
                        LocaleUtil.getLocale(activity.getResources().getConfiguration());
                        final Resources resources = activity.getResources();
                        final Configuration configuration = resources.getConfiguration();
                        configuration.setLocales(new LocaleList(locale2));
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                        final Context context = LocaleResolver.context;
                        // LocaleResolver's shared context gets the same update unless it is this
                        // activity, which was already updated just above.
                        if (activity != context) {
                            final Resources resources2 = context.getResources();
                            final Configuration configuration2 = resources2.getConfiguration();
                            configuration2.setLocales(new LocaleList(locale2));
                            resources2.updateConfiguration(configuration2, resources2.getDisplayMetrics());
                        }
                        // The process-wide default LocaleList is then taken from the updated
                        // activity configuration.
                        LocaleList.setDefault(activity.getResources().getConfiguration().getLocales());
                    }

                    NotifyViews.cachedLargeView = null;
                    NotifyViews.cachedCompactView = null;

                    final boolean serviceRunning = TopHeadService.running;
                    LightSession.setActive(true);
                    final int widgetValue = LaunchWidget.INITIAL_VALUE;
                    LocaleResolver.updateWidget(activity);

                    // IS_GUIDE_LANG defaults to true, so the first confirmation goes to
                    // PermissionActivity and clears the flag; this activity is not finished on
                    // that path.
                    if (AppPrefs.getPrefs().getBoolean("IS_GUIDE_LANG", true)) {
                        AppPrefs.putBoolean("IS_GUIDE_LANG", false);
                        AppPrefs.startActivityWithBundle(activity, PermissionActivity.class, null);
                        return;
                    }
                    // Restart from the loading screen in a fresh task.
                    final Intent intent = new Intent(activity, LoadingActivity.class)
                        .setFlags(268468224);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (AppPrefs.getPrefs().getBoolean("IS_GUIDE_LANG", true)) {
                    AppPrefs.putBoolean("IS_GUIDE_LANG", false);
                    AppPrefs.startActivityWithBundle(activity, PermissionActivity.class, null);
                } else {
                    // With the language unchanged and the guide already shown, the click just
                    // behaves like Back.
                    activity.onBackPressed();
                }
        }
    }
}
