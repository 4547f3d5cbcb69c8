// Stand-in for an internal type of Play services measurement (a long flag) that app.render.ImageUtils names; only
// the members it calls. The flag is 0.
package com.google.android.gms.internal.measurement;

public final class Y2 {
    public static final Y2 o0 = new Y2();

    public Object b() {
        return 0L;
    }
}
