// Stand-in for an internal type of Firebase Sessions (its encoders) that app.callbacks.CallbackAdapter names; only the members it calls.
package sessionevents;

import encoding.JsonEncoder;

public class SessionEncoders {
    /**
     * Writes nothing, unlike Firebase's JSON encoder.
     */
    public static final JsonEncoder ENCODER = (value, out) -> {
    };
}
