/*
 * A zero-argument function whose invoke builds or looks up one value, chosen by the type given at
 * construction. The values include service objects, a Room database, lists of label resources,
 * fragments, UI helpers, preferences and first-launch timestamps. Most branches create a new
 * object on every call, so a caller that wants one shared value must keep the first result.
 * Checked exceptions from any branch are rethrown unchanged through sneakyThrow.
 */
package app.jsonstore;


import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.example.light.auto.LightInitializer;
import com.example.myapplication.R;
import com.example.myapplication.room.RoomBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;

import app.home.HomeFragment;
import app.home.ImportFragment;
import app.light.LightReporter;
import prefs.PrefsHolder;
import app.util.AppPrefs;
import ads.AdManager;

public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed selector for invoke: 0 to 20 pick a case, and any other value, negatives included,
     * takes the default branch.
     */
    public final int type;

    public ValueProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.type) {
                case 0:
                    return new MediaFileManager();
                case 1:
                    return new MediationConfigLoader();
                case 2:
                    d9.m_2 provider = new d9.m_2(2);
                    return new u6.w_2(provider);
                case 3:
                    // Two Triples of string resource ids; listOf over the array keeps the order
                    // listed.
                    kotlin.Triple[] labelResArr = new kotlin.Triple[2];
                    labelResArr[0] = new kotlin.Triple(R.string.func_document, R.string.func_open_doc_file, R.string.func_doc_desc);
                    labelResArr[1] = new kotlin.Triple(R.string.func_excel, R.string.func_open_excel_file, R.string.func_doc_desc1);
                    return kotlin.collections.CollectionsKt.listOf(labelResArr);
                case 4:
                    kotlin.Triple[] labelResArr2 = new kotlin.Triple[9];
                    labelResArr2[0] = new kotlin.Triple(R.string.main_tips, R.string.main_tips_time_for_doc, R.string.main_tips_desc);
                    labelResArr2[1] = new kotlin.Triple(R.string.font_change, R.string.font_change_value, R.string.font_change_desc);
                    labelResArr2[2] = new kotlin.Triple(R.string.css_seting, R.string.css_seting_background_color, R.string.css_seting_update_color);
                    labelResArr2[3] = new kotlin.Triple(R.string.advanced_settings, R.string.advanced_settings_page, R.string.advanced_settings_update);
                    labelResArr2[4] = new kotlin.Triple(R.string.import_doc, R.string.import_doc_file, R.string.import_doc_desc);
                    labelResArr2[5] = new kotlin.Triple(R.string.scan_doc, R.string.scan_doc_file, R.string.scan_doc_desc);
                    labelResArr2[6] = new kotlin.Triple(R.string.advanced_settings_title, R.string.advanced_settings_title_value, R.string.advanced_settings_title_update);
                    labelResArr2[7] = new kotlin.Triple(R.string.bkg_color, R.string.bkg_color_value, R.string.bkg_color_value_update);
                    labelResArr2[8] = new kotlin.Triple(R.string.advanced_settings_font, R.string.advanced_settings_font_value, R.string.advanced_settings_font_update);
                    return kotlin.collections.CollectionsKt.listOf(labelResArr2);
                case 5:
                    return new AdManager();
                case 6:
                    // Builds a new Room database over "file_db" on each invoke, so repeated calls
                    // give separate instances on the same file.
                    return androidx.room.Room.databaseBuilder(AppPrefs.getApplication(), RoomBase.class, "file_db").build();
                case 7:
                    ArrayList list = new ArrayList();
                    return list;
                case 8:
                    // getRealSize gives the full display size, system bars included; -1 is
                    // returned when the service is not a WindowManager.
                    Object systemService = AppPrefs.getApplication().getSystemService("window");
                    int screenHeight = -1;
                    WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
                    if (windowManager != null) {
                        Point point = new Point();
                        windowManager.getDefaultDisplay().getRealSize(point);
                        screenHeight = point.y;
                    }
                    return Integer.valueOf(screenHeight);
                case 9:
                    // The back camera (lens facing 1).
                    return new androidx.camera.core.CameraSelector.Builder().requireLensFacing(1).build();
                case 10:
                    // Created but not started; once a caller starts it, it runs from 0 to 100 with
                    // the default duration.
                    ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 100);
                    return valueAnimatorOfInt;
                case 11:
                    return HomeFragment.newInstance(0);
                case 12:
                    return HomeFragment.newInstance(1);
                case 13:
                    return HomeFragment.newInstance(2);
                case 14:
                    return new ImportFragment();
                case 15:
                    return app.util.DimensionUtil.dpToPx(93.0f);
                case 16:
                    // The pattern gives a two-digit month and day and a four-digit year in the
                    // default locale; SimpleDateFormat keeps mutable state, so one instance is not
                    // for concurrent use.
                    return new SimpleDateFormat("MM/dd/yyyy");
                case 17:
                    return kotlin.Unit.INSTANCE;
                case 18:
                    return AppPrefs.getApplication().getSharedPreferences("default_sp", Context.MODE_PRIVATE);
                case 19:
                    return Calendar.getInstance();
                case 20:
                    // A stored 0 means no saved first launch, so the package's firstInstallTime is
                    // used, or the current time when no app context is set; the fallback is not
                    // written back.
                    long firstLaunchTime = PrefsHolder.getLong("SP_FIRST_LAUNCH_TIME");
                    if (firstLaunchTime == 0) {
                        Context context = LightInitializer.appContext;
                        // getPackageInfo can throw the checked NameNotFoundException, which
                        // reaches the catch and sneakyThrow.
                        firstLaunchTime = context != null ? context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime : System.currentTimeMillis();
                    }
                    return Long.valueOf(firstLaunchTime);
                default:
                    // Same first-launch lookup as case 20, then truncated to local midnight: a
                    // launch at 15:42:10.500 gives 00:00:00.000 of that day in the calendar's
                    // zone.
                    long launchTime = PrefsHolder.getLong("SP_FIRST_LAUNCH_TIME");
                    if (launchTime == 0) {
                        Context appContext = LightInitializer.appContext;
                        launchTime = appContext != null ? appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).firstInstallTime : System.currentTimeMillis();
                    }
                    // The calendar comes from LightReporter and is shared, so this call overwrites
                    // its fields.
                    LightReporter.getCalendar().setTimeInMillis(launchTime);
                    LightReporter.getCalendar().set(Calendar.HOUR_OF_DAY, 0);
                    LightReporter.getCalendar().set(Calendar.MINUTE, 0);
                    LightReporter.getCalendar().set(Calendar.SECOND, 0);
                    LightReporter.getCalendar().set(Calendar.MILLISECOND, 0);
                    return Long.valueOf(LightReporter.getCalendar().getTimeInMillis());
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws before it can return, so this throw only satisfies Java's rule
            // that every path returns or throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no ClassCastException occurs and the original
        // object is thrown as is.
        throw (T) thrown;
    }
}
