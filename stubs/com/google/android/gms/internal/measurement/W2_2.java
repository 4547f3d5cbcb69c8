// Stand-in for an internal type of Play services measurement (a flag supplier) that app.render.ImageUtils names;
// only the members it calls.
package com.google.android.gms.internal.measurement;

public final class W2_2 {
    public static final W2_2 b = new W2_2();

    public Object get() {
        return null;
    }
}
