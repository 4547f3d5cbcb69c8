package companion;

import android.app.Application;
import android.content.SharedPreferences;

import com.example.light.auto.LightInitializer;
import com.google.android.gms.internal.measurement.u1_2;

import org.json.JSONException;
import org.json.JSONObject;

import lighthouse.SessionTracker;

/** Hands out the one SessionTracker, picking up the day's stats that earlier sessions left in "lk_cache". */
public final class SessionTrackerCompanion {

    public synchronized SessionTracker current() {
        if (SessionTracker.instance != null) {
            return SessionTracker.instance;
        }
        SessionTracker tracker = new SessionTracker();
        SessionTracker.instance = tracker;
        Application application = (Application) LightInitializer.appContext;
        tracker.application = application;
        tracker.dayStartMillis = System.currentTimeMillis();
        u1_2.openLighthousePrefs(application);
        SharedPreferences prefs = u1_2.lighthousePrefs;
        String cache = prefs.getString("lk_cache", "");
        try {
            if (cache.isEmpty()) {
                tracker.resetSession();
                return tracker;
            }
            // A later session of the stats' day: its durations and types go on from the stored ones.
            JSONObject stats = new JSONObject(cache);
            tracker.stats = stats;
            tracker.bootTimeMillis = prefs.getLong("lk_boot_time", 0L);
            tracker.sessionIndex = prefs.getInt("lk_index", 0) + 1;
            u1_2.saveSessionIndex(application, tracker.sessionIndex);
            tracker.durations = stats.optString("l_duration");
            tracker.extraDuration = stats.optLong("l_t_duration");
            tracker.previousServiceType = stats.optString("l_sertype");
            tracker.initialBootType = stats.optString("l_boottype");
            stats.put("l_index", String.valueOf(tracker.sessionIndex));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return tracker;
    }
}
