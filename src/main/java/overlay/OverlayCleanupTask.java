/*
 * Run with one overlay id, calls remove on AdOverlayInfoParcel.z with that id as a Long key. A
 * non-null result is reported as an exception under the AdOverlayObjectsCleanupTask tag, and the
 * call returns null in both cases.
 */
package overlay;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

public final class OverlayCleanupTask implements Callable {
    public final long overlayId;

    public OverlayCleanupTask(long overlayId) {
        this.overlayId = overlayId;
    }

    @Override
    public final Object call() {
        if (AdOverlayInfoParcel.z.remove(Long.valueOf(overlayId)) != null) {
            ads.AdsRuntime.INSTANCE.environment.reportException("AdOverlayObjectsCleanupTask", new Exception("Key was non-null in AdOverlayObjectsCleanupTask"));
            return null;
        } else {
            return null;
        }
    }
}
