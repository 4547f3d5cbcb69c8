/*
 * Static helpers shared by the tests. startProviders turns the single Robolectric application into
 * a fresh install and must run before the first screen is built. idle and nextStarted advance the
 * main looper and leave real time for background threads. top turns the queue of started intents
 * into built activities, while find, byText, texts and screenshot inspect view trees. Everything
 * works on the one application object, so state set here is seen by every later call in the same
 * test.
 */
package com.example.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import ads.AdManager;
import ads.AdShowController;
import ads.LocationStatus;
import app.util.AppPrefs;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** What the start and the tests share: providers, the looper, the chain of started screens, views by name. */
public final class TestHost {
    /**
     * Holds only static helpers, so no instances.
     */
    private TestHost() {}

    /**
     * Robolectric starts no manifest provider: run androidx.startup as the phone would. It also lacks a shared
     * storage volume (Environment.isExternalStorageManager() looks at it) and a device id, and its clock starts in
     * 1970 (every stored time 0 is "today"): set it to now. One JVM hosts many starts, each a new install: the
     * app's cached prefs (the last start's file) and the ads loaded with the last start's context are dropped.
     */
    public static void startProviders() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // Adds a shared storage volume so that public directories and the all-files check resolve.
        ShadowEnvironment.addExternalDir("sdcard");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "3f9a6c2e81d4b705");
        // commit writes synchronously, so the clear is done before any code reads the prefs again.
        AppPrefs.getPrefs().edit().clear().commit();
        // The map's values come back as Object, hence the casts; every placement is left with no
        // loaded ad and not marked as loading.
        for (Object location : ((AdManager) AdManager.instance.getValue()).locationMap.values()) {
            ((LocationStatus) location).bean = null;
            ((LocationStatus) location).loading = false;
        }
        // blocked is static and would otherwise carry over from an earlier start.
        AdShowController.blocked = false;
        // Runs last, after prefs and ads are reset, so the initializers see the fresh state; the
        // authority is the package name plus ".androidx-startup".
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
    }

    /** The user switched all-files access (Environment.isExternalStorageManager()) on or off. */
    public static void allFilesAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the app-op for this process's uid and package; MODE_IGNORED is how "off" is written
        // here.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** Lets the main looper and the background work run for a while. */
    public static void idle() {
        // Twenty rounds of 500 ms give ten seconds of looper time; the 20 ms real sleeps let
        // threads outside the looper post their results, which the next round then runs.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // An interrupt ends the waiting early instead of throwing.
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /** Lets the looper and the background work run until a screen is started (at most a minute); returns its intent. */
    public static Intent nextStarted() {
        Intent next = null;
        // At most 150 rounds, each sleeping about 400 ms of real time, which is roughly a minute;
        // null comes back if nothing was started.
        for (int i = 0; i < 150 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /** Starts each activity that the showing one started, as the phone would, and returns the last. */
    public static Activity top(Activity current) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // An implicit intent, such as a system page, names no class to build, so it is logged
            // and skipped.
            if (next.getComponent() == null) { System.out.println("started outside the app: " + next); continue; }
            try {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The intent is passed on so the new screen sees its extras; setup runs it to
                // resumed, and any starts it makes are picked up by the next pass of the loop.
                current = Robolectric.buildActivity(c, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
        return current;
    }

    /** A view by its id name, else by its text. */
    public static View find(Activity a, String name) {
        return find(a.getWindow().getDecorView(), name);
    }

    /** A view under root by its id name, else a shown view by its text (spaces written as _). */
    public static View find(View root, String name) {
        // getIdentifier returns 0 for an unknown name, which sends the search to the text match.
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        // Even a known id can miss when the view is not in this tree, which also falls back to
        // text.
        View v = id != 0 ? root.findViewById(id) : null;
        return v != null ? v : byText(root, name);
    }

    private static View byText(View v, String text) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Spaces in the view's text become underscores and case is ignored, so "Sign in" matches
        // "sign_in".
        if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().replace(' ', '_'))) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * Collects the non-empty texts of visible TextViews in depth-first order, so callers can check
     * both the content and the order.
     */
    public static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    public static Bitmap screenshot(View root) {
        // Measures and lays out at exactly 480 by 800 pixels so the drawing has a fixed size
        // whatever the layout asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        return bmp;
    }
}
