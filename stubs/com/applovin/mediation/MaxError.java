// Stands in for com.applovin.mediation.MaxError (AppLovin MAX SDK). A test sets failNextLoad to make the
// next load of any MAX format fail with a "No fill" error.
package com.applovin.mediation;

/**
 * MaxError is an interface in the MAX SDK, with an error code besides the message; here it is a
 * class that carries only the message.
 */
public final class MaxError {
    public static boolean failNextLoad;

    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    /** The error the load starting now ends with, or null when it fills; clears failNextLoad. */
    public static MaxError forNextLoad() {
        if (!failNextLoad) {
            return null;
        }
        failNextLoad = false;
        return new MaxError("No fill");
    }

    public String getMessage() {
        return message;
    }
}
