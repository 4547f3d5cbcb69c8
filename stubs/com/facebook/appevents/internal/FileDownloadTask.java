// Stands in for an internal of the Facebook SDK, named by copied SDK code the app never runs; the stand-in
// SDK has no such step, so its members do nothing.
package com.facebook.appevents.internal;

import java.io.File;

public final class FileDownloadTask {
    public interface Callback {
        void onComplete(File file);
    }
}
