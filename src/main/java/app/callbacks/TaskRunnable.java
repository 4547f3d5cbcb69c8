/*
 * Packages one deferred call as a Runnable: the kind chosen at construction selects a branch in
 * run, and arg1 to arg4 carry that branch's arguments in positions fixed per kind. Arguments are
 * cast only when run executes, so a mismatched type surfaces then as ClassCastException rather
 * than at construction. Kinds 2 to 13 forward straight to static helpers, while the rest schedule
 * a transport event, reschedule work, persist crash metadata, finish a camera session release, or
 * replay a camera capture callback.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.a1_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.y1;
import com.applovin.impl.z1_2;
import com.applovin.sdk.AppLovinAd;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import backend.Backend;
import camera.CallbackForwarder;
import camera.CameraController;
import camera.CompletionTask;
import camera.SessionHandle;
import capture.CaptureOptions;
import common.IoUtils;
import concurrent.ReleaseFuture;
import crash.SessionMetadata;
import deferred.DeferredAction;
import deferred.DeferredSurface;
import delivery.DeliveryBackend;
import encoding.JsonEncoder;
import executor.DirectExecutor;
import futures.PendingResult;
import futureutils.CombinedFuture;
import futureutils.FutureUtils;
import jobs.WorkScheduler;
import jobs.WorkSchedulers;
import metadata.MetadataJson;
import metadata.MetadataStore;
import preview.TexturePreview;
import scheduler.EventScheduler;
import scheduling.ScheduleCallback;
import store.EventStore;
import transport.EventPayload;
import transport.TransportTarget;
import work.ExecutorProvider;
import work.WorkConfig;
import workspec.WorkId;

public final class TaskRunnable implements Runnable {
    /**
     * Kinds 0 to 19 each have a branch; any other value, negative ones included, reaches the
     * default branch and is treated as a capture failure.
     */
    public final int kind;
    /**
     * The four argument slots are untyped and immutable, and their meaning depends entirely on
     * kind; for kind 14, arg1 is the EventScheduler and arg2 the TransportTarget.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public TaskRunnable(int kind, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 passes capture options, an executor service and a JSON encoder to
            // TaskExecutor.schedule.
            case 0: {
                ((TaskExecutor) this.arg1).schedule((CaptureOptions) this.arg2, (ExecutorService) this.arg3, (JsonEncoder) this.arg4);
                return;
            }
            case 1: {
                TexturePreview preview = (TexturePreview) this.arg1;
                androidx.camera.core.Logger.d("TextureViewImpl", "Safe to release surface.");
                // Each stored listener is notified at most once, since the field is cleared right
                // after onNotInUse.
                DeferredAction listener = preview.releaseListener;
                if (listener != null) {
                    listener.onNotInUse();
                    preview.releaseListener = null;
                }
                ((Surface) this.arg2).release();
                // Fields are cleared only if they still hold the exact objects captured when this
                // task was built, so a newer future or provider set in the meantime is kept.
                if (preview.releaseFuture == ((ReleaseFuture) this.arg3)) {
                    preview.releaseFuture = null;
                }
                if (preview.surfaceProvider == ((SurfaceProvider) this.arg4)) {
                    preview.surfaceProvider = null;
                    return;
                }
                return;
            }
            case 2:
                ViewOnClickListener.a((JSONObject) this.arg1, (String) this.arg2, (ViewOnClickListener) this.arg3, (String) this.arg4);
                return;
            case 3:
                a1_2.b((a1_2) this.arg1, (com.applovin.impl.adview.a_2) this.arg2, (Activity) this.arg3, (String) this.arg4);
                return;
            case 4:
                com.applovin.impl.h_2.a((com.applovin.impl.h_2) this.arg1, (com.applovin.impl.h_2.b_2) this.arg2, (String) this.arg3, (String) this.arg4);
                return;
            case 5:
                // The argument order differs from the slots here: the ViewGroup in arg2 is passed
                // last, after the Context and observer.
                h2_2.c((h2_2) this.arg1, (Context) this.arg3, (AppLovinFullscreenAdViewObserver) this.arg4, (ViewGroup) this.arg2);
                return;
            case 6:
                l2_2.r((AppLovinAdViewEventListener) this.arg1, (AppLovinAd) this.arg2, (AppLovinAdView) this.arg3, (AppLovinAdViewDisplayErrorCode) this.arg4);
                return;
            case 7:
                MaxFullscreenAdImpl.j((MaxFullscreenAdImpl) this.arg1, (Activity) this.arg2, (Context) this.arg3, (com.applovin.impl.mediation.d_2.b_2) this.arg4);
                return;
            case 8:
                MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) this.arg1, (String) this.arg2, (String) this.arg3, (Activity) this.arg4);
                return;
            case 9:
                com.applovin.impl.sdk.c_2.b((com.applovin.impl.sdk.c_2) this.arg1, (File) this.arg2, (com.applovin.impl.sdk.c_2.c_3) this.arg3, (com.applovin.impl.sdk.c_2.a_2) this.arg4);
                return;
            case 10:
                ImageViewUtils.c((String) this.arg1, (com.applovin.impl.sdk.j) this.arg2, (ImageView) this.arg3, (Uri) this.arg4);
                return;
            case 11:
                z1_2.a((z1_2) this.arg1, (String) this.arg2, (y1)this.arg3, (JSONObject)this.arg4);
                return;
            case 12:
                InAppPurchaseBillingClientWrapperV2V4.c((InAppPurchaseBillingClientWrapperV2V4) this.arg1, (Runnable) this.arg2, (InAppPurchaseUtils.IAPProductType) this.arg3, (List) this.arg4);
                return;
            case 13:
                InAppPurchaseBillingClientWrapperV5V7.b((InAppPurchaseBillingClientWrapperV5V7) this.arg1, (Runnable) this.arg2, (InAppPurchaseUtils.IAPProductType) this.arg3, (List) this.arg4);
                return;
            case 14: {
                TransportTarget transportTarget = (TransportTarget)this.arg2;
                ScheduleCallback transportScheduleCallback = (ScheduleCallback)this.arg3;
                EventPayload encodedPayload = (EventPayload)this.arg4;
                EventScheduler scheduler = (EventScheduler)this.arg1;
                Logger logger = EventScheduler.LOGGER;
                try {
                    // Kind 14 looks the backend up by the target's name; an unregistered name is
                    // logged and reported to the callback as an IllegalArgumentException, and
                    // nothing is stored.
                    Backend transportBackend = scheduler.backends.get(transportTarget.backendName);
                    if (transportBackend == null) {
                        String msg = String.format("Transport backend '%s' is not registered", transportTarget.backendName);
                        logger.warning(msg);
                        transportScheduleCallback.onScheduled(new IllegalArgumentException(msg));
                    } else {
                        // The backend decorates the payload before storage, and success is
                        // reported only after runGuarded has returned.
                        EventPayload decorated = ((DeliveryBackend)transportBackend).decorate(encodedPayload);
                        ((EventStore) scheduler.guard).runGuarded(new DeferredAction(10, scheduler, transportTarget, decorated));
                        transportScheduleCallback.onScheduled(null);
                    }
                } catch (Exception exception) {
                    logger.warning("Error scheduling event " + exception.getMessage());
                    transportScheduleCallback.onScheduled(exception);
                }
                return;
            }
            case 15: {
                List list = (List)this.arg1;
                WorkId workId = (WorkId)this.arg2;
                // Kind 15 first cancels the work id on every scheduler in the list, then passes
                // that same list on to WorkSchedulers.schedule.
                for (Object obj : list) {
                    ((WorkScheduler) obj).cancel(workId.id);
                }
                WorkSchedulers.schedule((WorkConfig) this.arg3, (WorkDatabase) this.arg4, list);
                return;
            }
            case 16: {
                SessionMetadata metadata = (SessionMetadata)this.arg1;
                String sessionId = (String)this.arg2;
                Map kv = (Map)this.arg3;
                List list2 = (List)this.arg4;
                // Kind 16 writes up to three pieces of session metadata: the user id only when one
                // is set, the keys only when the map is non-empty, and the rollouts only when the
                // list is non-empty; an empty map or list skips that write.
                String userId = (String)((AtomicMarkableReference)metadata.userIdRef).getReference();
                MetadataStore store = (MetadataStore)metadata.store;
                if (userId != null) {
                    // The reference is read a second time here, and that second value is the one
                    // serialized.
                    userId = (String)((AtomicMarkableReference)metadata.userIdRef).getReference();
                    Writer writer = null;
                    File userFile = store.files.getSessionFile(sessionId, "user-data");

                    try {
                        String str = new MetadataJson().put("userId", userId).toString();
                        // The file is written in MetadataStore.CHARSET; a failure is only logged
                        // and the finally block closes the writer, so the key and rollout writes
                        // still run.
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userFile), MetadataStore.CHARSET));
                        writer.write(str);
                        writer.flush();
                    } catch (Exception exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", exception);
                    } finally {
                        IoUtils.closeOrLog(writer, "Failed to close user metadata file.");
                    }
                }

                if (!kv.isEmpty()) {
                    store.writeKeys(sessionId, kv, false);
                }

                if (!list2.isEmpty()) {
                    store.writeRollouts(sessionId, list2);
                }
                return;
            }
            case 17: {
                CameraController controller = (CameraController) this.arg1;
                SessionHandle session = (SessionHandle) this.arg2;
                HashSet set = controller.releasingSessions;
                // Kind 17 drops the session from the releasing set before asking the controller to
                // release it.
                set.remove(session);
                PendingResult pending = controller.releaseSession(session);
                DeferredSurface surface = (OutputSurface) this.arg3;
                surface.close();
                // The release result and the surface's close future, wrapped by
                // FutureUtils.nonCancellable, are combined; the CompletionTask in arg4 is attached
                // as a listener on the combined future with the direct executor.
                List list = Arrays.asList(new PendingResult[]{pending, FutureUtils.nonCancellable(surface.closeFuture)});
                CombinedFuture combined = new CombinedFuture(new ArrayList<>(list), false, ExecutorProvider.direct());
                DirectExecutor executor = ExecutorProvider.direct();
                combined.addListener((CompletionTask) this.arg4, executor);
                return;
            }
            case 18:
                ((CameraCaptureSession.CaptureCallback) ((CallbackForwarder)this.arg1).callback).onCaptureCompleted((CameraCaptureSession) this.arg2, (CaptureRequest) this.arg3, (TotalCaptureResult) this.arg4);
                return;
            case 19:
                ((CameraCaptureSession.CaptureCallback) ((CallbackForwarder)this.arg1).callback).onCaptureProgressed((CameraCaptureSession) this.arg2, (CaptureRequest) this.arg3, (CaptureResult) this.arg4);
                return;
            default:
                ((CameraCaptureSession.CaptureCallback) ((CallbackForwarder)this.arg1).callback).onCaptureFailed((CameraCaptureSession) this.arg2, (CaptureRequest) this.arg3, (CaptureFailure) this.arg4);
                return;
        }
    }
}
