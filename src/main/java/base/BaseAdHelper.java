/*
 * Holds the activity for subclasses and exposes app-wide ad state through static members, so every
 * screen sees the same flags and shown set. Ad availability and loading are delegated to the
 * AdManagerHolder instance, fetched anew on every call.
 */
package base;

import android.app.Activity;

import ads.AdManagerHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * Base of the helpers that show ads in one activity (AdShowController, MediationFiller), with the
 * ad state all screens share.
 */
public class BaseAdHelper {
    /** Set when the app returns to the foreground: the next splash ad is the CONNECT one. */
    public static boolean pending;
    /** Makes the next fill of a screen's ad container do nothing. */
    public static boolean skipNextFill;
    /**
     * Holds one entry per location string, so marking a location twice is the same as marking it
     * once.
     */
    private static final Set<String> shown = new HashSet<>();

    public final Activity activity;

    public BaseAdHelper(Activity activity) {
        this.activity = activity;
    }

    public final Activity getHost() {
        return activity;
    }

    /** Whether an in-screen ad of the location was shown; clear forgets it. */
    public static boolean isAdShowing(String location, boolean clear) {
        // With clear, remove tests and forgets in one step. The first call after markAdShown
        // returns true, and the next returns false.
        return clear ? shown.remove(location) : shown.contains(location);
    }

    public static void markAdShown(String location) {
        shown.add(location);
    }

    /** No ad was ready to show at the location: one loads for the next time. */
    public static void onNoAd(String location) {
        AdManagerHolder.instance().loadLocations(location);
    }

    /** A full-screen ad of the location closed: the next one loads. */
    public static void onAdFinished(String location) {
        AdManagerHolder.instance().loadLocations(location);
    }

    /** Whether an ad fit for the location is loaded; when not, load asks for one. */
    public final boolean isAdReady(String location, boolean load) {
        // An ad counts as ready when findBest returns any ad for the location.
        boolean ready = AdManagerHolder.instance().findBest(location) != null;
        if (!ready && load) {
            AdManagerHolder.instance().loadLocations(location);
        }
        return ready;
    }

    /** Loads every location that holds no fresh ad. */
    public final void preloadAds() {
        AdManagerHolder.instance().loadLocations();
    }
}
