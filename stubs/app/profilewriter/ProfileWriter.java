// Stands in for androidx.profileinstaller.ProfileInstaller (renamed in copied code): there is no ART
// profile to install in this build, so write has nothing to do.
package app.profilewriter;

import android.content.Context;

import java.util.concurrent.Executor;

import app.heartbeat.PdfViewHelper;

public final class ProfileWriter {
    public static PdfViewHelper defaultHelper;

    public static void write(Context context, Executor executor, PdfViewHelper diagnostics, boolean force) {
    }
}
