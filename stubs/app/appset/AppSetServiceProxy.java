// Stand-in for an internal type of Play services app set (its service proxy) that app.heartbeat.PdfViewHelper
// names; only the members it uses.
package app.appset;

import android.os.IBinder;

public class AppSetServiceProxy {
    public IBinder remote;
}
