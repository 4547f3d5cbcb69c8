// Stand-in for an internal type of CameraX (its metadata image reader) that DispatchCallback and DispatchListener
// name; only the members it calls.
package app.callbacks;

import android.util.LongSparseArray;

import camera.ImageReaderHandle;
import metadata.CaptureResultInfo;

public class ImageMetadataReader {
    public final Object lock = new Object();
    public boolean closed;
    public int imageCount;
    public final LongSparseArray<CaptureResultInfo> pendingInfos = new LongSparseArray<>();

    /**
     * Does nothing here, whereas CameraX's metadata image reader acquires the incoming image and
     * pairs it with its capture result.
     */
    public void imageIncoming(ImageReaderHandle readerHandle) {
    }

    public void matchImages() {
    }
}
