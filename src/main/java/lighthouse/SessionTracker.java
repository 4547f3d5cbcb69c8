/*
 * Keeps one day of usage stats in a JSONObject, caches it as text under lk_cache in the
 * lighthousesp preferences, and sends it to Firebase Analytics when recordBootType sees a new day.
 * recordBootType and recordService add boot types, service types and per-type counters.
 * flushDuration records seconds since dayStartMillis, at most once per ten minutes; logEvent turns
 * the stats into an analytics event; resetSession starts a fresh day. The record methods lock on
 * the shared instance, so instance and application must be set and stats must exist (resetSession
 * creates it) before they run. Above sessionIndex 20, boot and service types are no longer written
 * and durations update only l_t_duration.
 */
package lighthouse;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtilsKt;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.Iterator;

import companion.SessionTrackerCompanion;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionTracker {
    /**
     * Shared object that recordBootType and recordService lock on; they fail if it is still null
     * when they reach the lock.
     */
    public static volatile SessionTracker instance;
    public static final SessionTrackerCompanion Companion = new SessionTrackerCompanion();
    /**
     * Time of the last reset; recordBootType compares its calendar date with today's to detect a
     * new day.
     */
    public long bootTimeMillis;
    public String bootType;
    /**
     * Start point for duration counts; resetSession only moves it forward to today's midnight,
     * never back.
     */
    public long dayStartMillis;
    /**
     * Earlier duration values placed before the current count in l_duration; only resetSession
     * writes it, clearing it.
     */
    public String durations;
    /**
     * Seconds added to every l_t_duration value; null counts as zero.
     */
    public Long extraDuration;
    public JSONObject stats;
    /**
     * Set to 1 on reset; above 20, boot and service types are no longer written to stats.
     */
    public int sessionIndex;
    public Application application;
    /**
     * When flushDuration last wrote; zero lets the next flush run at once.
     */
    public long lastSendMillis = 0;
    public String serviceType;
    /**
     * Earlier service types shown before the current one, comma-separated, in l_sertype; reset
     * clears it.
     */
    public String previousServiceType;
    /**
     * Earlier boot types shown before the new one in l_boottype; reset clears it.
     */
    public String initialBootType;

    /**
     * Compares year, month and day of timeMillis with now in the default time zone; time of day is
     * ignored, so 00:01 and 23:59 on one date match.
     */
    public static boolean isSameDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == other.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Records a boot: keeps the type as bootType if none is set, closes out and reports the old
     * day when bootTimeMillis is not on today's date, counts the four known types, then flushes
     * duration. Any exception, including checked ones from JSONObject.put, is rethrown unchecked.
     */
    public final void recordBootType(final String type) {
        try {
            SessionTracker sessionTracker = instance;
            Intrinsics.checkNotNull(sessionTracker);
            // Same monitor recordService uses for its stats write.
            synchronized (sessionTracker) {
                // Taken before any reset, so on a new day the old stats don't get the new type;
                // resetSession puts it into the fresh stats instead.
                boolean sameDay = isSameDay(this.bootTimeMillis);
                // Only the first type seen while bootType is empty or none is kept; later calls
                // leave bootType and l_boottype unchanged, and reset does not clear bootType.
                if (TextUtils.isEmpty(this.bootType) || TextUtilsKt.textEquals(this.bootType, "none", false)) {
                    this.bootType = type;
                    if (this.sessionIndex <= 20 && sameDay) {
                        if (!TextUtils.isEmpty(this.initialBootType)) {
                            JSONObject json = this.stats;
                            if (json != null) {
                                // Example: initialBootType al and type fcm give l_boottype al,fcm.
                                json.put("l_boottype", this.initialBootType + "," + type);
                            }
                        } else {
                            JSONObject json = this.stats;
                            if (json != null) {
                                json.put("l_boottype", type);
                            }
                        }
                    }
                }
                // A new day: close out the previous day's stats, report them and start over
                if (!sameDay) {
                    // untilMidnight ends the old day's count at today's midnight; the ten-minute
                    // throttle still applies to this call.
                    flushDuration(true);
                    logEvent();
                    // Runs after logEvent so the old stats are sent before being replaced; zeroing
                    // lastSendMillis lets the flushDuration at the end record today's time at
                    // once.
                    resetSession();
                }
                // Only fcm, wo, job and al have counters; any other type leaves the key empty and
                // nothing is counted.
                String counterKey = "";
                if (type.equals("fcm")) {
                    counterKey = "l_mcf";
                } else if (type.equals("wo")) {
                    counterKey = "l_krow";
                } else if (type.equals("job")) {
                    counterKey = "l_boj";
                } else if (type.equals("al")) {
                    counterKey = "l_mrala";
                }
                if (!TextUtils.isEmpty(counterKey)) {
                    JSONObject json = this.stats;
                    Integer count;
                    if (json != null) {
                        // A missing counter starts at 0; for example l_boj at 2 becomes 3 for a
                        // job boot.
                        count = json.optInt(counterKey, 0);
                    } else {
                        count = null;
                    }
                    Intrinsics.checkNotNull(count);
                    int updated = count.intValue() + 1;
                    JSONObject counters = this.stats;
                    if (counters != null) {
                        counters.put(counterKey, updated);
                    }
                    // flushDuration writes nothing inside the ten-minute window, so the new count
                    // is cached here in that case; above index 20 it is cached on every call.
                    if (System.currentTimeMillis() - this.lastSendMillis < 600000L || this.sessionIndex > 20) {
                        Application application = this.application;
                        Intrinsics.checkNotNull(application);
                        String cache = String.valueOf(this.stats);
                        // The preferences handle is opened lazily and shared through
                        // u1_2.lighthousePrefs.
                        if (u1_2.lighthousePrefs == null) {
                            u1_2.lighthousePrefs = application.getSharedPreferences("lighthousesp", 0);
                        }
                        SharedPreferences sharedPreferences = u1_2.lighthousePrefs;
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            if (editor != null) {
                                SharedPreferences.Editor pendingEditor = editor.putString("lk_cache", cache);
                                if (pendingEditor != null) {
                                    pendingEditor.apply();
                                }
                            }
                        }
                    }
                }
                // Runs on every call but writes only when ten minutes have passed since the last
                // write.
                flushDuration(false);
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave the method as they are, although it declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds serviceType from successive names and, while sessionIndex is 20 or less, writes it to
     * l_sertype and caches the stats. serviceName must not be null, and the serviceType update
     * runs outside the lock.
     */
    public final void recordService(final String serviceName) {
        try {
            // none on either side, or a repeat of the current name, replaces serviceType instead
            // of appending; current none and name abc give abc.
            if (serviceName.equals("none") || Intrinsics.areEqual(this.serviceType, "none") || Intrinsics.areEqual(this.serviceType, serviceName)) {
                this.serviceType = serviceName;
            } else {
                String current = this.serviceType;
                // Appends only while the result stays under 100 characters: length 95 plus a
                // 3-character name gives 98, while length 97 with the same name is left unchanged.
                if ((current != null ? current.length() : 0) < 100 - serviceName.length()) {
                    this.serviceType = this.serviceType + serviceName;
                }
            }
            if (this.sessionIndex <= 20) {
                SessionTracker sessionTracker = instance;
                Intrinsics.checkNotNull(sessionTracker);
                synchronized (sessionTracker) {
                    if (TextUtils.isEmpty(this.previousServiceType)) {
                        JSONObject json = this.stats;
                        if (json != null) {
                            json.put("l_sertype", this.serviceType);
                        }
                    } else {
                        JSONObject json = this.stats;
                        if (json != null) {
                            json.put("l_sertype", this.previousServiceType + "," + this.serviceType);
                        }
                    }
                    // Unlike recordBootType, the cache is written on each call here, with no
                    // ten-minute check.
                    Application application = this.application;
                    Intrinsics.checkNotNull(application);
                    String cache = String.valueOf(this.stats);
                    if (u1_2.lighthousePrefs == null) {
                        u1_2.lighthousePrefs = application.getSharedPreferences("lighthousesp", 0);
                    }
                    SharedPreferences sharedPreferences = u1_2.lighthousePrefs;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor pendingEditor = editor.putString("lk_cache", cache);
                            if (pendingEditor != null) {
                                pendingEditor.apply();
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies every stats entry into a Bundle as text, adds the session index, the lk_fcm_enable
     * setting and 1 or 0 for a granted POST_NOTIFICATIONS permission, and passes the bundle as
     * light_house_event into an e0_2 built on the analytics instance. stats and application must
     * be non-null.
     */
    public final void logEvent() {
        Bundle bundle = new Bundle();
        JSONObject json = this.stats;
        Intrinsics.checkNotNull(json);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                JSONObject source = this.stats;
                Intrinsics.checkNotNull(source);
                // getString turns numeric counters into text; an entry that can't be read is
                // skipped rather than stopping the event.
                bundle.putString(key, source.getString(key));
            } catch (Exception ignored) {
            }
        }
        bundle.putInt("l_count", this.sessionIndex);
        Application application = this.application;
        Intrinsics.checkNotNull(application);
        if (u1_2.lighthousePrefs == null) {
            u1_2.lighthousePrefs = application.getSharedPreferences("lighthousesp", 0);
        }
        SharedPreferences sharedPreferences = u1_2.lighthousePrefs;
        // 0 when the preferences can't be opened or hold no value.
        bundle.putInt("l_fcmalbe", sharedPreferences != null ? sharedPreferences.getInt("lk_fcm_enable", 0) : 0);
        Application permissionContext = this.application;
        Intrinsics.checkNotNull(permissionContext);
        bundle.putInt("l_notiable", ContextCompat.checkSelfPermission(permissionContext, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED ? 1 : 0);
        Application analyticsContext = this.application;
        Intrinsics.checkNotNull(analyticsContext);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(analyticsContext);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        firebaseAnalytics.a.b(new e0_2(firebaseAnalytics.a, null, "light_house_event", bundle, false));
    }

    /**
     * Starts a new day's stats: saves index 1 and the current boot time through u1_2, clears
     * lk_cache, and seeds a fresh stats object with boot type, index, service type, zero counters
     * and the elapsed duration. bootType and serviceType are kept; durations, extraDuration and
     * the earlier types are cleared.
     */
    public final void resetSession() throws JSONException {
        this.sessionIndex = 1;
        Application application = this.application;
        Intrinsics.checkNotNull(application);
        u1_2.saveSessionIndex(application, this.sessionIndex);
        this.bootTimeMillis = System.currentTimeMillis();
        Application bootTimeContext = this.application;
        Intrinsics.checkNotNull(bootTimeContext);
        u1_2.saveBootTime(bootTimeContext, this.bootTimeMillis);
        // Local midnight today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeInMillis = calendar.getTimeInMillis();
        // A dayStartMillis already after midnight is kept, so durations keep counting from it.
        if (this.dayStartMillis < timeInMillis) {
            this.dayStartMillis = timeInMillis;
        }
        // Puts the next flushDuration outside the ten-minute window so it writes straight away.
        this.lastSendMillis = 0L;
        Application cacheContext = this.application;
        Intrinsics.checkNotNull(cacheContext);
        u1_2.openLighthousePrefs(cacheContext);
        SharedPreferences sharedPreferences = u1_2.lighthousePrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // The cache stays empty until the next write stores the new stats.
                SharedPreferences.Editor pendingEditor = editor.putString("lk_cache", "");
                if (pendingEditor != null) {
                    pendingEditor.apply();
                }
            }
        }
        try {
            this.stats = new JSONObject();
        } catch (Exception ignored) {
        }
        JSONObject bootTypeJson = this.stats;
        if (bootTypeJson != null) {
            bootTypeJson.put("l_boottype", this.bootType);
        }
        JSONObject indexJson = this.stats;
        if (indexJson != null) {
            indexJson.put("l_index", String.valueOf(this.sessionIndex));
        }
        JSONObject serviceTypeJson = this.stats;
        if (serviceTypeJson != null) {
            serviceTypeJson.put("l_sertype", this.serviceType);
        }
        JSONObject fcmJson = this.stats;
        if (fcmJson != null) {
            // All four counters start at zero so logEvent reports them even when no boot of that
            // type occurs.
            fcmJson.put("l_mcf", 0);
        }
        JSONObject workJson = this.stats;
        if (workJson != null) {
            workJson.put("l_krow", 0);
        }
        JSONObject jobJson = this.stats;
        if (jobJson != null) {
            jobJson.put("l_boj", 0);
        }
        JSONObject alarmJson = this.stats;
        if (alarmJson != null) {
            alarmJson.put("l_mrala", 0);
        }
        this.durations = "";
        this.extraDuration = 0L;
        this.previousServiceType = "";
        this.initialBootType = "";
        // Seconds since dayStartMillis. For example, a reset at 00:05:00 with dayStartMillis at
        // midnight gives 300. l_duration stores it as text, l_t_duration as a number.
        long elapsedSeconds = (System.currentTimeMillis() - this.dayStartMillis) / 1000;
        JSONObject durationJson = this.stats;
        if (durationJson != null) {
            durationJson.put("l_duration", String.valueOf(elapsedSeconds));
        }
        JSONObject totalDurationJson = this.stats;
        if (totalDurationJson != null) {
            totalDurationJson.put("l_t_duration", elapsedSeconds);
        }
    }

    /**
     * Writes seconds from dayStartMillis to now, or to today's midnight when untilMidnight is set,
     * caches the stats and stamps lastSendMillis. Above index 20 only l_t_duration changes;
     * otherwise l_duration gets the count too, after any earlier durations.
     */
    public final void flushDuration(boolean untilMidnight) throws JSONException {
        // Durations are written at most once every ten minutes
        if (System.currentTimeMillis() - this.lastSendMillis < 600000L) {
            return;
        }
        long endMillis = System.currentTimeMillis();
        if (untilMidnight) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            endMillis = calendar.getTimeInMillis();
            // Nothing to close when counting already starts at or after midnight, as right after a
            // reset today.
            if (this.dayStartMillis >= endMillis) {
                return;
            }
        }
        // Example: dayStartMillis at 22:00 and untilMidnight give 7200 seconds; l_t_duration then
        // adds extraDuration.
        long seconds = (endMillis - this.dayStartMillis) / 1000L;
        if (this.sessionIndex > 20) {
            JSONObject json = this.stats;
            if (json != null) {
                Long extra = this.extraDuration;
                json.put("l_t_duration", extra != null ? seconds + extra.longValue() : seconds);
            }
            this.lastSendMillis = System.currentTimeMillis();
            Application application = this.application;
            Intrinsics.checkNotNull(application);
            String cache = String.valueOf(this.stats);
            if (u1_2.lighthousePrefs == null) {
                u1_2.lighthousePrefs = application.getSharedPreferences("lighthousesp", 0);
            }
            SharedPreferences sharedPreferences = u1_2.lighthousePrefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor pendingEditor = editor.putString("lk_cache", cache);
                    if (pendingEditor != null) {
                        pendingEditor.apply();
                    }
                }
            }
            return;
        }
        JSONObject json = this.stats;
        if (json != null) {
            Long extra = this.extraDuration;
            json.put("l_t_duration", extra != null ? extra.longValue() + seconds : seconds);
        }
        // Failures while building l_duration or caching are swallowed, yet lastSendMillis is still
        // stamped, so the next try waits ten minutes.
        try {
            if (TextUtils.isEmpty(this.durations)) {
                JSONObject durationJson = this.stats;
                if (durationJson != null) {
                    durationJson.put("l_duration", String.valueOf(seconds));
                }
            } else {
                JSONObject durationJson = this.stats;
                if (durationJson != null) {
                    // Example: durations 120,300 and 600 seconds give 120,300,600; durations
                    // itself is not updated.
                    durationJson.put("l_duration", this.durations + "," + seconds);
                }
            }
            Application application = this.application;
            Intrinsics.checkNotNull(application);
            String cache = String.valueOf(this.stats);
            if (u1_2.lighthousePrefs == null) {
                u1_2.lighthousePrefs = application.getSharedPreferences("lighthousesp", 0);
            }
            SharedPreferences sharedPreferences = u1_2.lighthousePrefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor pendingEditor = editor.putString("lk_cache", cache);
                    if (pendingEditor != null) {
                        pendingEditor.apply();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        this.lastSendMillis = System.currentTimeMillis();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable escape unchanged; the RuntimeException
        // return type only lets callers write throw before the call so the compiler sees the
        // method end there.
        throw (T) thrown;
    }
}
