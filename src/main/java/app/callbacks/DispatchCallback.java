/*
 * Routes many unrelated callback interfaces through one class: `kind` picks the behaviour, and
 * `target` is the object that behaviour works on, cast to the type that kind expects. Activity
 * results send picked images, permission answers, edited paths and signature files to their
 * screens. Task completions set preferences, release wake locks or cancel futures. Future
 * callbacks store their completers in the target. `execute` posts a gzip JSON batch over HTTP and
 * turns the reply into a status, a redirect or a wait time.
 */
package app.callbacks;

import app.ui.callbacks.SignListLoadCoroutine;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.applovin.impl.v4_2;
import com.example.myapplication.ui.AllPhotoActivity;
import com.example.myapplication.ui.CameraActivity;
import com.example.myapplication.ui.Image2PdfActivity;
import com.example.myapplication.ui.ImageEditActivity;
import com.example.myapplication.ui.LoadingActivity;
import com.example.myapplication.ui.NoNotifyActivity;
import com.example.myapplication.ui.PdfViewActivity;
import com.example.myapplication.ui.SignListActivity;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import kotlin.ResultKt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.storage.HeaderAdapter;
import app.binding.BaseCameraBinding;
import app.binding.ImageEditActivityBinding;
import app.binding.PdfViewActivityBinding;
import app.clicks.RateAppDialog;
import kotlin.jvm.internal.Intrinsics;
import app.light.LightSession;
import app.items.ClickEvent;
import app.util.AppPrefs;
import camera.ImageAvailableListener;
import camera.ImageReaderHandle;
import capture.ImageConsumer;
import cct.HttpRequest;
import cct.HttpResponse;
import cct.TransportBackend;
import cctmodel.BatchedRequest;
import cctmodel.LogResponseParser;
import concurrent.FutureCompleter;
import concurrent.FutureResolver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.util.DimensionUtil;
import encoders.EncoderFailureException;
import encoding.EncoderWrapper;
import executors.InlineExecutor;
import executorutil.ExecutorFactory;
import futureutil.AsyncMapper;
import futureutil.FutureUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import jsonencoder.JsonEncoderConfig;
import jsonencoder.JsonValueWriter;
import kotlin.Result;
import kotlin.Unit;
import kotlin.Pair;
import listenable.ResultFuture;
import kotlin.collections.CollectionsKt;
import logging.TransportLog;
import mapping.ValueTransformer;
import messaging.TaskFinisher;
import messaging.WakeLockHelper;
import preview.TextureViewSurface;
import processing.OutputConfig;
import processing.SettableSurface;
import processing.SurfaceEdgeOutput;
import processing.SurfaceOutputHolder;
import rpc.MessagingRpc;
import sessions.EventGDTLogger;
import sessions.SessionEvent;
import sessions.SessionEvents;
import text.TextCharsets;
import tokens.TokenResult;
import transport.RequestFunction;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchCallback implements ImageAvailableListener, OnCompleteListener, FutureResolver, ValueListener, ActivityResultCallback, Continuation, SuccessContinuation, FileDownloadTask.Callback, RequestFunction, AsyncMapper, ValueTransformer, com.applovin.impl.sdk.c_2.b_2 {
    /** Selects which behaviour this shared callback performs. */
    public final int kind;
    /**
     * Receiver for the chosen behaviour; the type it must have depends on both `kind` and which
     * interface method is called.
     */
    public final Object target;

    /**
     * The constructor does not check the pair. A wrong `target` for `kind` only fails later, at the
     * cast inside the callback.
     */
    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(com.applovin.impl.sdk.c_2.a_2 event) {
        com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2) this.target, event);
    }

    /**
     * Kind 25 turns a session event into JSON text and returns its UTF-8 bytes; the log message is
     * fixed text whatever the event holds. Every other kind hands the value to `target`.
     */
    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 25:
                SessionEvent sessionEvent = (SessionEvent) obj;
                ((EventGDTLogger) receiver).getClass();
                String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
                byte[] bytes = encoded.getBytes(TextCharsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                return bytes;
            default:
                return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.d_2) receiver, (v4_2) obj);
        }
    }

    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((List) this.target, file);
    }

    /**
     * Turns the reply bundle into a string: `registration_id` comes first, then `unregistered`.
     * Without either, an `error` entry becomes the IOException message, and a bundle with none of
     * the three, or a null bundle, gives SERVICE_NOT_AVAILABLE. Example: a bundle holding only
     * error "RST" throws IOException("INSTANCE_ID_RESET").
     */
    @Override
    public final Object then(Task task) throws Exception {
        ((MessagingRpc) this.target).getClass();
        // `getResult(IOException.class)` rethrows a failed task's IOException as it is, so it
        // reaches the caller without being wrapped.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /**
     * `obj` is a permission Boolean, a Pair, an ActivityResult, a path or a sign id, depending on
     * `kind`; `i` is only the ClipData index for kind 10.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = 0;
        Object receiver = this.target;
        switch (this.kind) {
            // Camera permission granted opens the camera screen and finishes the photo screen; a
            // denial does nothing.
            case 7:
                boolean cameraGranted = (Boolean) obj;
                if (cameraGranted) {
                    AppPrefs.startActivityAndFinish((AllPhotoActivity) receiver, CameraActivity.class);
                    return;
                }
                return;
            case 8:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                CameraActivity cameraActivity = (CameraActivity) receiver;
                // pair.second is the current selection and becomes the activity's list. pair.first
                // says the preview was confirmed.
                ArrayList selection = (ArrayList) pair.getSecond();
                cameraActivity.setSelectedUris(selection);
                // With at least one selection, the thumbnail, preview button and count are shown
                // The thumbnail is the last URI in the list. With none, all three are GONE.
                if (!selection.isEmpty()) {
                    ((BaseCameraBinding) cameraActivity.getBinding()).ivGallery.setVisibility(View.VISIBLE);
                    ((BaseCameraBinding) cameraActivity.getBinding()).ivGallery.setVisibility(View.VISIBLE);
                    ((BaseCameraBinding) cameraActivity.getBinding()).tvCount.setVisibility(View.VISIBLE);
                    BaseCameraBinding cameraBinding = (BaseCameraBinding) cameraActivity.getBinding();
                    // The count label is the size of the new list, e.g. three URIs show "3".
                    String countText = String.valueOf(cameraActivity.getSelectedUris().size());
                    cameraBinding.tvCount.setText(countText);
                    // The thumbnail is centre-cropped first and then given 2 dp rounded corners,
                    // converted to pixels for the device.
                    com.bumptech.glide.Glide.with(cameraActivity).load((String) CollectionsKt.last(cameraActivity.getSelectedUris())).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DimensionUtil.dpToPx(2.0f))).into(((BaseCameraBinding) cameraActivity.getBinding()).ivGallery);
                } else {
                    ((BaseCameraBinding) cameraActivity.getBinding()).ivGallery.setVisibility(View.GONE);
                    ((BaseCameraBinding) cameraActivity.getBinding()).ivGallery.setVisibility(View.GONE);
                    ((BaseCameraBinding) cameraActivity.getBinding()).tvCount.setVisibility(View.GONE);
                }
                // A confirmed preview goes on to the editor (the count's click), after the views
                // above are updated, so it takes the new selection.
                if ((Boolean) pair.getFirst()) {
                    ((BaseCameraBinding) cameraActivity.getBinding()).tvCount.callOnClick();
                    return;
                }
                return;
            // Result of an image pick: several picks arrive as ClipData and a single pick only as
            // the intent's data URI, so both paths are read into one list of strings.
            case 10:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                Intent intent;
                // A cancelled or empty result leaves the screen unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && (intent = result.getData()) != null) {
                    ArrayList<String> uris = new ArrayList<>();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        // Example: three picked images give a ClipData of three items, so `uris`
                        // ends with three strings in pick order.
                        while (i < itemCount) {
                            uris.add(clipData.getItemAt(i).getUri().toString());
                            i++;
                        }
                    } else {
                        Uri data = intent.getData();
                        if (data != null) {
                            uris.add(data.toString());
                        }
                    }
                    // Nothing is opened when the result carried no URI.
                    if (uris.isEmpty()) {
                        return;
                    }
                    Context context = (Image2PdfActivity) receiver;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Object outcome;
                    // A failure to start the editor is caught and printed instead of being thrown
                    // to the result dispatcher.
                    try {
                        Intent editIntent = new Intent(context, ImageEditActivity.class);
                        editIntent.putStringArrayListExtra("image_url", uris);
                        context.startActivity(editIntent);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = ResultKt.createFailure(th);
                    }
                    Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                    if (failure != null) {
                        failure.printStackTrace();
                    }
                    return;
                }
                return;
            // A non-empty path replaces the path of the image on the current pager page. The
            // indicator adapter is then told that the same position changed so that item is drawn
            // again; an empty string changes nothing.
            case 11:
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(path, "it");
                if (path.length() > 0) {
                    ImageEditActivity imageEditActivity = (ImageEditActivity) receiver;
                    ClickEvent clickEvent = (ClickEvent) imageEditActivity.getImages().get(((ImageEditActivityBinding) imageEditActivity.getBinding()).viewPager.getCurrentItem());
                    clickEvent.getClass();
                    clickEvent.path = path;
                    ((HeaderAdapter) imageEditActivity.indicatorAdapter.getValue()).notifyItemChanged(((ImageEditActivityBinding) imageEditActivity.getBinding()).viewPager.getCurrentItem());
                    return;
                }
                return;
            // Overlay permission result: the requested flag is cleared first, the light session is
            // turned off only on a grant, and the app goes on to the main screen either way.
            case 12:
                boolean overlayGranted = (Boolean) obj;
                LoadingActivity loadingActivity = (LoadingActivity) receiver;
                loadingActivity.setPermissionRequested(false);
                if (overlayGranted) {
                    LightSession.setActive(false);
                }
                loadingActivity.navigateToMain();
                return;
            // Only a grant opens the main screen; a denial leaves this screen open.
            case 13:
                boolean notifyGranted = (Boolean) obj;
                if (notifyGranted) {
                    ((NoNotifyActivity) receiver).openMainActivity();
                    return;
                }
                return;
            case 14:
                String signPath = (String) obj;
                Intrinsics.checkNotNullParameter(signPath, "it");
                // An empty path means no signature was made, so the sticker is left as it is.
                if (signPath.length() > 0) {
                    Bitmap decodeFile = BitmapFactory.decodeFile(signPath);
                    PdfViewActivityBinding pdfViewActivityBinding = (PdfViewActivityBinding) ((PdfViewActivity) receiver).getBinding();
                    // `decodeFile` returns null when the file can't be decoded, so the check
                    // throws here instead of passing null to the sticker view.
                    Intrinsics.checkNotNull(decodeFile);
                    pdfViewActivityBinding.stickerView.setSticker(decodeFile);
                    return;
                }
                return;
            // Every other kind takes `obj` as a sign id and loads it in SignListLoadCoroutine on
            // the IO dispatcher, off the main thread.
            default:
                Long signId = (Long) obj;
                long longValue = signId.longValue();
                SignListActivity signListActivity = (SignListActivity) receiver;
                signListActivity.getClass();
                BuildersKt.launch(androidx.lifecycle.Q_2.getLifecycleScope(signListActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SignListLoadCoroutine(signListActivity, signId, null));
                return;
        }
    }

    /**
     * Case 2 runs on any task outcome: it records that the user rated the app and closes the
     * dialog. Case 17 releases the wake lock tied to the intent, and case 18 completes the
     * finisher's completion source with null. Any other kind cancels the scheduled future without
     * interrupting a running task.
     */
    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(task, "it");
                AppPrefs.putBoolean("IS_RATE", true);
                ((RateAppDialog) receiver).dismiss();
                return;
            case 17:
                WakeLockHelper.release((Intent) receiver);
                return;
            case 18:
                ((TaskFinisher) receiver).completionSource.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) receiver).cancel(false);
                return;
        }
    }

    /**
     * Ignores the input and always returns the future held by the target.
     */
    @Override
    public final ResultFuture apply(Object obj) {
        return ((FutureHolder) this.target).future;
    }

    /**
     * Ignores the previous result and returns an already completed Task with the stored token.
     */
    @Override
    public final Task then(Object obj) {
        return Tasks.forResult((TokenResult) this.target);
    }

    /**
     * Each output gets the incoming rotation minus its own, negated when the output is mirrored,
     * then brought into 0..359. Example: input 90, output 0 and mirrored gives -90, and ((-90 %
     * 360) + 360) % 360 = 270.
     */
    @Override
    public final void applyRotation(TransformInfo info) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            int rotation = info.rotationDegrees - ((OutputConfig) entry.getKey()).rotationDegrees;
            if (((OutputConfig) entry.getKey()).mirroring) {
                rotation = -rotation;
            }
            ((SurfaceEdgeOutput) entry.getValue()).updateTransformation(((rotation % 360) + 360) % 360, -1);
        }
    }

    /**
     * Sends one batched log request and maps the outcome to an HttpResponse: connect failures give
     * 500, encoding or write failures give 400, redirects give the new location, other non-200
     * codes give just the code, and 200 gives the wait time parsed from the body.
     */
    public HttpResponse execute(Object obj) throws IOException {
        HttpRequest request = (HttpRequest) obj;
        TransportBackend backend = (TransportBackend) this.target;
        URL url = request.url;
        String tag = "TRuntime.".concat("CctTransportBackend");
        // The message is formatted only when the INFO level is enabled.
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // Connecting may take up to 30 seconds; the read limit comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Automatic redirects are off so that 301, 302 and 307 reach the check below and are
        // returned to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The request body is written as gzip-compressed JSON.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            EncoderWrapper encoder = backend.dataEncoder;
            BatchedRequest body = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonEncoderConfig config = (JsonEncoderConfig) encoder.config;
            JsonValueWriter valueWriter = new JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            valueWriter.writeValue(body);
            valueWriter.finish();
            // The JSON writer is flushed before the try block closes the streams, so text still
            // held in its buffer is written into the gzip stream.
            valueWriter.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (EncoderFailureException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        TransportLog.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLog.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Redirects are not followed here; the caller gets the new location.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new HttpResponse(responseCode, new URL(location), 0L);
        }
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }
        // The body is gunzipped only when the response says it is gzip; otherwise the raw stream
        // is read.
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            // Example: a 200 reply whose body gives a wait of 60000 returns HttpResponse(200,
            // null, 60000).
            long waitMillis = LogResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
            return new HttpResponse(responseCode, null, waitMillis);
        }
    }

    /**
     * Kind 0 counts the image under the reader's lock before handing over the handle. Any other
     * kind takes the latest image: a null image and an IllegalStateException both reach the
     * consumer as an ImageAcquireException, so it always gets exactly one image or one error.
     */
    @Override
    public final void onFrame(ImageReaderHandle readerHandle) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                ImageMetadataReader metadataReader = (ImageMetadataReader) receiver;
                synchronized (metadataReader.lock) {
                    metadataReader.imageCount++;
                }
                metadataReader.imageIncoming(readerHandle);
                return;
            default:
                ImageConsumer consumer = (ImageConsumer) receiver;
                consumer.getClass();
                try {
                    ImageHandle image = readerHandle.acquireLatest();
                    if (image != null) {
                        consumer.onImage(image);
                        return;
                    } else {
                        consumer.onError(new ImageAcquireException("Failed to acquire latest image", null));
                        return;
                    }
                } catch (IllegalStateException e) {
                    consumer.onError(new ImageAcquireException("Failed to acquire latest image", e));
                    return;
                }
        }
    }

    /**
     * Each kind stores or links the completer its target needs and returns a label naming the
     * future for debugging.
     */
    @Override
    public final Object onFutureComplete(FutureCompleter completer) {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 3:
                // The source future is linked to the completer on a direct executor, so the result
                // passes on in the thread that completes the source.
                InlineExecutor executor = ExecutorFactory.direct();
                ResultFuture future = (ResultFuture) receiver;
                FutureUtils.propagate(false, future, completer, executor);
                return "nonCancellationPropagating[" + future + "]";
            case 4:
                ((SettableSurface) receiver).completer = completer;
                return "SettableFuture hashCode: " + receiver.hashCode();
            case 5:
                ((SurfaceOutputHolder) receiver).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            // The completer is stored through `set`, so the next frame can complete it later.
            default:
                ((TextureViewSurface) receiver).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }
}
