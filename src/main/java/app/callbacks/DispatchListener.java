/*
 * Receives camera capture results and, by `kind`, sends each one to an image metadata reader for
 * kind 0 or to every stream-sharing consumer for any other kind. `target` must have the type its
 * kind expects; the constructor does not check this.
 */
package app.callbacks;

import camera.CaptureCallback;
import camera.CaptureResultData;
import camera.SessionConfigState;
import metadata.CaptureResultInfo;
import streamsharing.SharedCaptureResult;
import streamsharing.SharingCallbacks;

import java.util.HashSet;
import java.util.List;

public final class DispatchListener extends CaptureCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void dispatch(CaptureResultData result) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                ImageMetadataReader metadataReader = (ImageMetadataReader) receiver;
                synchronized (metadataReader.lock) {
                    // Results that arrive after the reader is closed are dropped. Storing the
                    // result and matching images both happen inside the lock, so image arrivals
                    // can't interleave with them.
                    if (!metadataReader.closed) {
                        // Results are stored by sensor timestamp.
                        metadataReader.pendingInfos.put(result.timestamp(), new CaptureResultInfo(result));
                        metadataReader.matchImages();
                    }
                }
                return;
            default:
                // Forward the result to every repeating callback of each sharing consumer.
                for (StreamConsumer consumer : (HashSet<StreamConsumer>) ((SharingCallbacks) receiver).consumers) {
                    SessionConfigState sessionConfig = consumer.sessionConfig;
                    for (CaptureCallback callback : (List<CaptureCallback>) sessionConfig.captureConfig.callbacks) {
                        // Each callback gets its own wrapper carrying that consumer's tag bundle.
                        callback.dispatch(new SharedCaptureResult(result, sessionConfig.captureConfig.tagBundle, -1L));
                    }
                }
                return;
        }
    }

    public DispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
