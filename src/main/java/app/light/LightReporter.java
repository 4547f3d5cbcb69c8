package app.light;

import kotlin.jvm.internal.Intrinsics;

import app.jsonstore.ValueProvider;

import app.pdf.PdfViewCallback;

import text.TextUtilsKt;

import java.util.concurrent.TimeUnit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.example.light.auto.LightInitializer;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.l0;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.Lazy;

import prefs.PrefsHolder;

import kotlin.jvm.functions.Function1;

import tools.Refresher;

public abstract class LightReporter {
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * One shared Calendar instance that daysSinceFirstOpen changes on every call.
     */
    public static final Lazy calendarHolder = kotlin.LazyKt.lazy(new ValueProvider(19));
    public static final Lazy firstOpenMillis;
    public static String campaign;
    public static String network;
    public static String liveWay;

    static {
        // Result is not kept.
        kotlin.LazyKt.lazy(new ValueProvider(20));
        // A stored value of zero means the first open has not been recorded yet.
        firstOpenMillis = kotlin.LazyKt.lazy(new ValueProvider(21));

        // Empty strings mean "not loaded". The getters reload campaign and network while they stay
        // empty, and reportLive treats an empty liveWay as the first call.
        String str = "";
        campaign = str;
        network = str;
        liveWay = str;
    }

    /**
     * Fires an Adjust SDK event. The bundle params from {@code func} are set as callback parameters on the event.
     *
     * @param eventToken Adjust event token string.
     * @param func       Callback that populates a {@link Bundle} with event parameters.
     */
    public static void trackAdjustEvent(String eventToken, Function1 func) {
        Bundle params;
        // A null callback sends an event with no callback parameters, and the log line then shows
        // "null".
        if (func == null) {
            params = null;
        } else {
            params = new Bundle();
            func.invoke(params);
        }
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        if (params != null) {
            Iterator it = params.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                // Bundle.getString returns null for values that are not strings, so only string
                // parameters carry a value.
                adjustEvent.addCallbackParameter(key, params.getString(key));
            }
        }
        Adjust.trackEvent(adjustEvent);
        String message = "adjustPoint " + eventToken + " " + params;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.i("lightFlag", message);
    }

    /**
     * Determines whether a new report should be processed based on daily count and time gate.
     *
     * @param today       current process key.
     * @param lastDayKey  SharedPreferences key for the last processed day.
     * @param lastTimeKey SharedPreferences key for the last processed timestamp.
     * @param countKey    SharedPreferences key for today's count.
     * @return true if a new report should be processed.
     */
    public static boolean shouldReport(String today, String lastDayKey, String lastTimeKey, String countKey) {
        // The stored day key is only compared here. Callers write it after a report has been sent.
        String lastDay = PrefsHolder.getString(lastDayKey);
        if (today.equals(lastDay)) {
            long lastTime = PrefsHolder.getLong(lastTimeKey);
            long elapsed = System.currentTimeMillis() - lastTime;
            // Within the same process key, a report is allowed only if more than 2 hours have
            // passed since the last one and fewer than 3 were sent.
            if (elapsed > TimeUnit.HOURS.toMillis(2)) {
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                // Missing preferences count as zero reports, so the gate opens.
                return (sharedPreferences != null ? sharedPreferences.getInt(countKey, 0) : 0) < 3;
            }
            return false;
        }
        // A new process key resets today's count to 0 and always allows a report.
        SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
        if (sharedPreferences2 != null) {
            SharedPreferences.Editor editorEdit = sharedPreferences2.edit();
            if (editorEdit != null) {
                SharedPreferences.Editor editorPutInt = editorEdit.putInt(countKey, 0);
                if (editorPutInt != null) {
                    editorPutInt.apply();
                }
            }
        }
        return true;
    }

    /**
     * Logs a Firebase Analytics event. The bundle params from {@code func} are included as event parameters.
     *
     * @param name Firebase event name string.
     * @param func Callback that populates a {@link Bundle} with event parameters.
     */
    public static void logFirebaseEvent(String name, Function1 func) {
        Bundle bundle;
        if (func == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            func.invoke(bundle);
        }
        FirebaseAnalytics analytics = firebaseAnalytics;
        // Without an initialised FirebaseAnalytics the event is dropped but still logged.
        if (analytics != null) {
            l0 delegate = analytics.a;
            delegate.getClass();
            delegate.b(new e0_2(delegate, null, name, bundle, false));
        }
        String message = "firePoint " + name + " " + bundle;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.i("lightFlag", message);
    }

    /**
     * Returns the number of whole days between the stored first-open timestamp and the start of today.
     * Returns 0 if the first-open timestamp has not been recorded.
     */
    public static long daysSinceFirstOpen() {
        // Returns 0 before the first open is recorded, so callers get process key "00-00-00".
        if (((Number) firstOpenMillis.getValue()).longValue() == 0) {
            return 0L;
        }
        // This truncates "now" to midnight today, so days are counted from the start of today.
        getCalendar().setTimeInMillis(System.currentTimeMillis());
        getCalendar().set(Calendar.HOUR_OF_DAY, 0);
        getCalendar().set(Calendar.MINUTE, 0);
        getCalendar().set(Calendar.SECOND, 0);
        getCalendar().set(Calendar.MILLISECOND, 0);
        long timeInMillis = getCalendar().getTimeInMillis();
        Number firstOpenValue = (Number) firstOpenMillis.getValue();
        long firstOpen = firstOpenValue.longValue();
        long diff = timeInMillis - firstOpen;
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        return days;
    }

    public static Calendar getCalendar() {
        return (Calendar) calendarHolder.getValue();
    }

    /** Returns the cached campaign, loading it from preferences when empty. */
    public static String getCampaign() {
        // A non-empty value is cached for the life of the process. An empty stored value is read
        // again on every call.
        String cachedCampaign = campaign;
        if (TextUtilsKt.isNullOrEmpty(cachedCampaign)) {
            cachedCampaign = PrefsHolder.getString("SP_USER_CAMPAIGN");
            campaign = cachedCampaign;
        }
        return cachedCampaign;
    }

    /** Returns the cached network, loading it from preferences when empty. */
    public static String getNetwork() {
        String cachedNetwork = network;
        if (TextUtilsKt.isNullOrEmpty(cachedNetwork)) {
            cachedNetwork = PrefsHolder.getString("SP_USER_NETWORK");
            network = cachedNetwork;
        }
        return cachedNetwork;
    }

    /**
     * Handles keep-alive reporting: notifies the controller, refreshes the remote service unless
     * triggered by FCM, and reports a Firebase/Adjust event on the first revive or when the report gate allows it.
     *
     * @param source Source of the keep-alive event (e.g. "user" or "fcm").
     */
    public static void reportLive(String source) {
        // The first call in the process counts as a revive. If source is empty, liveWay stays empty
        // and the next call is treated as first again.
        boolean firstTime = TextUtilsKt.isNullOrEmpty(liveWay);
        if (firstTime) {
            liveWay = source;
        }

        NotifyController notifyController = LightInitializer.hook;
        if (notifyController != null) {
            // The second flag is true only for the "user" source.
            notifyController.onKeepWorking(firstTime, source.equals("user"));
        }

        // Process key: days since first open (capped at 99) as "DD-00-00"
        long days = daysSinceFirstOpen();
        long capped = Math.min(99L, days);
        // A day count of 5 gives "05-00-00". A day count of 150 is capped and gives "99-00-00".
        String process = String.format("%02d-00-00", Arrays.copyOf(new Object[]{Long.valueOf(capped)}, 1));

        String debugMessage = "" + process + " relive=" + firstTime + " liveWay=" + source;
        Intrinsics.checkNotNullParameter(debugMessage, "message");
        Log.i("lightFlag", debugMessage);

        // FCM-triggered keep-alives do not refresh the remote service.
        if (!source.equals("fcm")) {
            Context app = LightInitializer.appContext;
            if (app != null) {
                Refresher.refresh(app);
            }
        }

        // The first call always reports and skips the gate. Later calls must pass shouldReport,
        // which also resets the count when the process key changes.
        if (!firstTime && !shouldReport(process, "SP_LAST_REPORT_PROCESS_DAY",
                "SP_LAST_REPORT_PROCESS_TIME", "SP_TODAY_REPORT_PROCESS_COUNT")) {
            return;
        }

        notifyController = LightInitializer.hook;
        if (notifyController != null) {
            LightEventApi lightEvent = notifyController.getLightEvent();
            if (lightEvent != null) {
                String relive = firstTime ? "1" : "0";
                PdfViewCallback pdfCallback = new PdfViewCallback(lightEvent, relive, source);
                // The same callback fills a separate bundle for Firebase and for Adjust. It runs
                // once for each.
                logFirebaseEvent("jump_event", pdfCallback);
                trackAdjustEvent("1he3ys", pdfCallback);
                // First-time reports leave the stored day, time and count unchanged, so they do
                // not use up the limit of 3 reports.
                if (!firstTime) {
                    SharedPreferences sharedPreferences = PrefsHolder.prefs;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        if (editorEdit != null) {
                            SharedPreferences.Editor editorPutString = editorEdit.putString("SP_LAST_REPORT_PROCESS_DAY", process);
                            if (editorPutString != null) {
                                editorPutString.apply();
                            }
                        }
                    }

                    long now = System.currentTimeMillis();
                    SharedPreferences prefs = PrefsHolder.prefs;
                    if (prefs != null) {
                        SharedPreferences.Editor editorEdit2 = prefs.edit();
                        if (editorEdit2 != null) {
                            SharedPreferences.Editor editorPutLong = editorEdit2.putLong("SP_LAST_REPORT_PROCESS_TIME", now);
                            if (editorPutLong != null) {
                                editorPutLong.apply();
                            }
                        }
                    }

                    SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
                    // Read and increment happen in two separate steps. Two calls running at the
                    // same time can both write the same count.
                    int count = (sharedPreferences2 != null ? sharedPreferences2.getInt("SP_TODAY_REPORT_PROCESS_COUNT", 0) : 0) + 1;
                    SharedPreferences sharedPreferences3 = PrefsHolder.prefs;
                    if (sharedPreferences3 != null) {
                        SharedPreferences.Editor editorEdit3 = sharedPreferences3.edit();
                        if (editorEdit3 != null) {
                            SharedPreferences.Editor editorPutInt = editorEdit3.putInt("SP_TODAY_REPORT_PROCESS_COUNT", count);
                            if (editorPutInt != null) {
                                editorPutInt.apply();
                            }
                        }
                    }
                }
            }
        }
    }
}
