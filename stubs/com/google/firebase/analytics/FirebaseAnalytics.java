// Stands in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics): its measurement
// client a writes each event to the log.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.l0;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final l0 a = new l0();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
