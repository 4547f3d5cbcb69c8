/*
 * Groups small static wrappers around newer Android APIs: typed Parcelable lookups from an Intent
 * or Bundle, resolve flags, job priority and back-gesture callback registration.
 */
package app.pdf;

import android.app.job.JobInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

public abstract class ApiCompatHelper {
    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientMessenger(Intent intent) {
        // Uses the typed getParcelableExtra overload, which returns the Messenger stored under
        // ClientCallbackMessenger, or null when the extra is absent.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getSuperState(Bundle bundle) {
        return bundle.getParcelable("superState", Parcelable.class);
    }

    public static void setHighPriority(JobInfo.Builder builder) {
        // 400 is JobInfo.PRIORITY_HIGH.
        builder.setPriority(400);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT; the overlay variant below uses
        // 1000000, PRIORITY_OVERLAY, which is offered the back event before default-priority
        // callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static void registerOverlayBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
}
