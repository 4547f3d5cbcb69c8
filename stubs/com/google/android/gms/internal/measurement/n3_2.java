// Stand-in for an internal type of Play services measurement (a boolean flag) that app.heartbeat.PdfViewHelper
// names; only the members it calls. The flag is off.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public static final n3_2 b = new n3_2();

    public Object b() {
        return Boolean.FALSE;
    }
}
