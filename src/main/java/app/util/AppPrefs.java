/*
 * Static helpers shared across the app. A lazily opened SharedPreferences store is read and
 * written through typed helpers. Launchers start an activity with a Bundle under one fixed extra
 * key, and a batch setter attaches one click listener to many views. Preference access depends on
 * appContext being set first.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class AppPrefs {
    /**
     * If this is never assigned, the first getPrefs or getApplication call throws an
     * uninitialized-property exception.
     */
    public static Application appContext;
    /**
     * Opened on the first getValue call and then reused; mode 0 keeps the file private to the app.
     */
    public static final Lazy prefs = LazyKt.lazy(() -> getApplication().getSharedPreferences("default_sp", 0));

    public static final Application getApplication() {
        Application globalApp = appContext;
        if (globalApp != null) {
            return globalApp;
        }
        // This call throws, so throw null is unreachable and only ends the method without a return
        // value.
        Intrinsics.throwUninitializedProperty("appContext");
        throw null;
    }

    public static final SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    public static String getStringPref(String key) {
        String str = getPrefs().getString(key, "");
        // A missing key returns the empty default, and the null check also turns a stored null
        // into an empty string.
        return str != null ? str : "";
    }

    public static final void startActivityWithBundle(Activity activity, Class cls, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent intent = new Intent(activity, (Class<?>) cls);
        intent.putExtra("intent_bundle_key", bundle);
        activity.startActivity(intent);
    }

    public static final void startFragmentWithBundle(Fragment fragment, Class cls, Bundle bundle) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // requireContext throws if the fragment is not attached, so this only works while
        // attached.
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, (Class<?>) cls);
        intent.putExtra("intent_bundle_key", bundle);
        fragment.startActivity(intent);
    }

    public static void startActivityAndFinish(Activity activity, Class cls) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The launch is requested before finish, and no bundle is passed.
        startActivityWithBundle(activity, cls, null);
        activity.finish();
    }

    public static final void putBoolean(String key, boolean defValue) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // commit writes synchronously on the calling thread and its boolean result is not used;
        // the other put methods do the same.
        editor.putBoolean(key, defValue).commit();
    }

    public static final void putFloat(String key, float value) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putFloat(key, value).commit();
    }

    public static final void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, value).commit();
    }

    public static final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "target");
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value).commit();
    }

    public static final void setOnClickListeners(View[] viewArr, View.OnClickListener listener) {
        // One wrapper built from listener and 4 is shared by every view, and null array entries
        // are skipped.
        com.google.android.material.datepicker.ForwardingClickListener clickListener = new com.google.android.material.datepicker.ForwardingClickListener(listener, 4);
        for (View view : viewArr) {
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    public static void startActivity(Activity activity, Class cls, Bundle bundle) {
        startActivityWithBundle(activity, cls, bundle);
    }

    public static Application getAppContext() {
        return getApplication();
    }
}
