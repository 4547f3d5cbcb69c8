// Stand-in for an internal type of Play services measurement (flag settings) that app.heartbeat.PdfViewHelper names.
package com.google.android.gms.internal.measurement;

public interface m3_2 {
}
