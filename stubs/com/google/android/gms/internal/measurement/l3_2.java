// Stand-in for an internal type of Play services measurement (a flag holder) that app.heartbeat.PdfViewHelper
// names; only the members it uses.
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public static final l3_2 b = new l3_2();
    public final Holder a = new Holder();

    public static final class Holder {
        public Object a;
    }
}
