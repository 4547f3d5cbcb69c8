/*
 * Holds a logger and an initially empty map; the context argument is not kept.
 */
package registry;

import android.content.Context;

import java.util.HashMap;

import logging.AppLogger;

public final class ComponentRegistry {
    public final AppLogger delegate;
    public final HashMap entries;

    public ComponentRegistry(Context context, AppLogger callback) {
        this.delegate = callback;
        this.entries = new HashMap();
    }
}
