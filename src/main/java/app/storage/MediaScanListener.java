/*
 * Resumes a coroutine when MediaScannerConnection finishes a scan. The scanned path becomes the
 * result, and the Uri is not passed on.
 */
package app.storage;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final kotlin.coroutines.Continuation continuation;

    public MediaScanListener(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        this.continuation.resumeWith(path);
    }
}
