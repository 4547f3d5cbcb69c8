// Stand-in for an internal type of Play services app set (the binder that receives the id) that
// app.heartbeat.PdfViewHelper names; only the members it calls.
package app.appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallback extends Binder {
    public final TaskCompletionSource source;

    public AppSetIdCallback(TaskCompletionSource source) {
        this.source = source;
    }
}
