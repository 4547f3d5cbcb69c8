/*
 * A one-argument function that a caller runs on an event's Bundle. It adds the ad values captured
 * at construction under fixed keys and returns Unit.
 */
package app.storage;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the Adjust parameters of an ad event (kind 0: ad event, kind 1: click) with the unit,
 * location, type and serving network.
 */
public final class AdjustEventParams implements Function1 {
    public final String id;
    public final int kind;
    public final String location;
    public final String type;
    public final String network;

    public AdjustEventParams(String id, int kind, String location, String type, String network) {
        this.id = id;
        this.kind = kind;
        this.location = location;
        this.type = type;
        this.network = network;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Bundle, or this cast throws. Null fields are stored under their
        // keys as null.
        Bundle bundle = (Bundle) obj;
        bundle.putString("unit", id);
        bundle.putString("site", location);
        bundle.putString("adType", type);
        bundle.putString("network", network);
        return Unit.INSTANCE;
    }
}
