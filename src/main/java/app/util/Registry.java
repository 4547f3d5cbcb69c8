/*
 * Holds a single static HashMap, created empty and shared by every caller.
 */
package app.util;

import java.util.HashMap;

public abstract class Registry {
    public static final HashMap entries = new HashMap(0);
}
