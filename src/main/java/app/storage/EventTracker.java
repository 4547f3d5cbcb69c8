/*
 * Sends analytics events to Firebase and to Adjust, and keeps a static Facebook AppEventsLogger
 * field. trackFirebaseEvent logs the named event to Firebase, then also sends a fixed set of event
 * names to Adjust, each under its own token. trackAdjustEvent builds an Adjust event whose
 * callback parameters are the string values of a Bundle filled by the given callback. The three ad
 * helpers send fixed Adjust tokens with parameter callbacks built from their arguments. A callback
 * can run once for each Bundle, so more than once per event, and should only write values.
 */
package app.storage;

import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.l0;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public abstract class EventTracker {
    public static AppEventsLogger appEventsLogger;

    public static void trackFirebaseEvent(String eventName, kotlin.jvm.functions.Function1 callback) {
        Intrinsics.checkNotNullParameter(eventName, "<this>");
        // Stays null for names outside the switch; those events go to Firebase only.
        String adjustToken = null;
        Bundle bundle;
        // A null callback sends the event with no parameters.
        if (callback == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            callback.invoke(bundle);
        }
        // lazily create the shared FirebaseAnalytics instance
        if (c5.a_2.a == null) {
            synchronized (c5.a_2.b) {
                if (c5.a_2.a == null) {
                    com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
                    firebaseApp.checkNotDeleted();
                    c5.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = c5.a_2.a;
        Intrinsics.checkNotNull(firebaseAnalytics);
        l0 measurement = firebaseAnalytics.a;
        // The event name and bundle are handed to the measurement client l0 as an e0_2 task.
        measurement.b(new e0_2(measurement, null, eventName, bundle, false));
        Log.i("TraceExt", "firebase: " + eventName + " " + bundle);
        // For example, "home_page_show" goes to Firebase and then to Adjust with its token, while
        // an unlisted name such as "xyz" stops after Firebase.
        switch (eventName) {
            case "int_ad_show":
                adjustToken = "dpf8ze";
                break;
            case "ban_ad_show":
                adjustToken = "3zr52e";
                break;
            case "recent_onefile_click":
                adjustToken = "575y9y";
                break;
            case "load_page_show":
                adjustToken = "ppq7v2";
                break;
            case "file_access_show":
                adjustToken = "j8b399";
                break;
            case "home_edit_click":
                adjustToken = "mjcz4y";
                break;
            case "open_ad_show":
                adjustToken = "w96lc3";
                break;
            case "language_show":
                adjustToken = "rjble4";
                break;
            case "onefile_detail_show":
                adjustToken = "i5ozq6";
                break;
            case "home_page_show":
                adjustToken = "ypeygw";
                break;
            case "home_onefile_click":
                adjustToken = "d0s5kr";
                break;
            case "setting_show":
                adjustToken = "g1weqr";
                break;
            case "nav_ad_show":
                adjustToken = "jd697i";
                break;
            case "guide_notify_show":
                adjustToken = "686rfq";
                break;
            case "guide_scan_show":
                adjustToken = "53yacx";
                break;
            case "home_sort_click":
                adjustToken = "nkabny";
                break;
            case "home_scan_button_click":
                adjustToken = "y3x0f9";
                break;
            case "file_access_system_show":
                adjustToken = "rva7ql";
                break;
            default:
                break;
        }
        // events that have an Adjust token are reported to Adjust as well
        if (adjustToken != null) {
            // trackAdjustEvent runs the same callback again on a new Bundle.
            trackAdjustEvent(adjustToken, callback);
        }
    }

    public static void trackAdjustEvent(String eventToken, kotlin.jvm.functions.Function1 callback) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        Bundle bundle;
        if (callback == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            callback.invoke(bundle);
        }
        // Only String values are copied. getString returns null for values of other types, and
        // those keys are skipped.
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key);
                if (value != null) {
                    adjustEvent.addCallbackParameter(key, value);
                }
            }
        }
        Adjust.trackEvent(adjustEvent);
        Log.i("TraceExt", "adjust: " + eventToken + " " + ((Object) bundle));
    }

    public static void trackAdEvent(String adId, String location, String type, String network) {
        Intrinsics.checkNotNullParameter(adId, "id");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(type, "type");
        // The second AdjustEventParams argument is 0 here and 1 in trackFxEvent; the other
        // arguments are passed the same way in both.
        trackAdjustEvent("r5ya7m", new AdjustEventParams(adId, 0, location, type, network));
    }

    public static void trackAdPdfEvent(String adId, String location, String type) {
        Intrinsics.checkNotNullParameter(adId, "id");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(type, "type");
        // AdjustPdfParams rewrites the ad type to its pdf variant before the event is sent.
        trackAdjustEvent("t8bpyg", new AdjustPdfParams(adId, location, type));
    }

    public static void trackFxEvent(String adId, String location, String type, String network) {
        Intrinsics.checkNotNullParameter(adId, "id");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(type, "type");
        trackAdjustEvent("fxeenm", new AdjustEventParams(adId, 1, location, type, network));
    }
}
