// Stand-in for an internal type of Play services (its parcel helper) that app.heartbeat.PdfViewHelper names; only
// the members it uses.
package app.appset;

public final class ParcelHelper {
    public static int token;
}
