/*
 * Bundles many unrelated callback and helper implementations in one class, with the per-instance
 * type field read only by toString. Most interface methods return fixed defaults or do nothing.
 * The substantive logic is in a handful of helpers: building a calendar item style, sizing card
 * shadow padding, a colour palette cached on PdfViewActivity, an app-set binder call, deleting w_2
 * spans around the cursor, launching PdfViewActivity, and wrapping registrar components. State
 * that outlives a call lives in PdfViewActivity's static fields, not in this class.
 */
package app.heartbeat;

import app.analytics.AnalyticsLogger;
import app.appset.AppSetClient;
import app.appset.AppSetIdCallback;
import app.appset.AppSetServiceProxy;
import com.bumptech.glide.load.engine.cache.DiskCache;
import kotlin.collections.ArraysKt;
import androidx.core.os.BundleKt;
import com.bumptech.glide.load.Key;
import app.callbacks.ReviewCompleteListener;
import app.capture.CaptureResult;
import app.capture.MetadataBundle;
import app.capture.PolicyState;
import app.capture.SupportLevel;
import app.capture.TrackingMode;
import app.card.CardDelegate;
import androidx.core.util.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.components.Component;
import app.components.InstanceFactory;
import app.container.ScopedContainer;
import app.events.EventSink;
import app.file.FileTotalBean;
import app.flags.FlagSource;
import android.view.inputmethod.InputConnection;
import app.jsonstore.MediaFileManager;
import kotlin.Pair;
import app.media.ByteBufferMediaSource;
import app.decode.MediaSourceInitializer;
import modules.ModuleHandle;
import app.monitor.ColorItem;
import com.google.android.material.shape.AbsoluteCornerSize;
import app.render.ShapeAppearance;
import com.google.android.material.resources.MaterialResources;
import app.service.ServiceClient;
import app.shadow.RoundedDrawable;
import app.shadow.ShadowMath;
import app.storage.DiskStore;
import app.supply.ValueSupplier;
import app.tasks.BackgroundTaskThread;
import app.tasks.TaskResult;
import app.tasks.TaskStarter;
import app.util.AppPrefs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.emoji2.text.w_2;

import com.bumptech.glide.manager.l_2;
import com.example.myapplication.ui.PdfViewActivity;
import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import dynamicloader.ModuleLoaderFactory;
import dynamicloader.ModuleVersions;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PdfViewHelper implements TaskStarter, CaptureResult, AnalyticsLogger, EventSink, DiskStore, MediaSourceInitializer, ModuleLoaderFactory, j, InstanceFactory, l_2, UserMessagingPlatform.OnConsentFormLoadFailureListener, ValueSupplier, FlagSource {
   /**
    * Only toString reads this; 1 selects a fixed description. createCalendarItemStyle creates
    * instances with 25.
    */
   public final int type;
   public static PdfViewHelper instance;

   public PdfViewHelper(int type) {
      this.type = type;
   }

   /**
    * The owner argument is accepted but not stored, so this behaves like the single-argument
    * constructor.
    */
   public PdfViewHelper(Object owner, int type) {
      this.type = type;
   }

   @Override
   public MetadataBundle getInitializationState() {
      return MetadataBundle.EMPTY;
   }

   @Override
   public SupportLevel getSupportLevel() {
      return SupportLevel.UNKNOWN;
   }

   @Override
   public TaskResult startBackgroundTask(String name) {
      (new BackgroundTaskThread(name)).start();
      return TaskResult.SUCCESS;
   }

   @Override
   public long getTimeoutMillis() {
      return -1L;
   }

   @Override
   public void logCrashlyticsEvent(Bundle bundle) {
      // The message is written only when debug logging is enabled for this tag.
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
         Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable)null);
      }

   }

   @Override
   public void onEventLogged(int code, Serializable payload) {
   }

   @Override
   public void initializeExtractor(MediaExtractor extractor, Object obj) throws IOException {
      // obj must be a ByteBuffer or this cast throws ClassCastException; the extractor then reads
      // media straight from the buffer through ByteBufferMediaSource.
      ByteBuffer buf = (ByteBuffer) obj;
      extractor.setDataSource(new ByteBufferMediaSource(buf));
   }
@Override
   public void initializeRetriever(MediaMetadataRetriever retriever, Object obj) {
      // Same contract as initializeExtractor, applied to a MediaMetadataRetriever.
      ByteBuffer buf = (ByteBuffer) obj;
      retriever.setDataSource(new ByteBufferMediaSource(buf));
   }

   @Override
   public File getOutputFile(Key key) {
      return null;
   }

  @Override
   public void onOriginalEvent(Key key, DiskCache.Writer writer) {
   }


   @Override
   public void onReset() {
   }

   @Override
   public PolicyState getPolicy() {
      return PolicyState.UNKNOWN;
   }

   @Override
   public TrackingMode getTrackingMode() {
      return TrackingMode.UNKNOWN;
   }

   @Override
   public int getModuleVersion() {
      return 1;
   }

   @Override
   public Object getBooleanFlag() {
      m3_2 settings = (m3_2) l3_2.b.a.a;
      Boolean value = (Boolean)n3_2.b.b();
      return value;
   }

  /**
   * Chooses where a module comes from and records the versions it looked up. A remote version is
   * preferred; the local version is queried only when the remote one is 0. When both are 0,
   * selection keeps whatever default ModuleHandle has.
   */
  @Override
    public ModuleHandle selectModule(Context context, String moduleName, ModuleVersions loader) {
        ModuleHandle handle = new ModuleHandle();

        // Step 1: check remote version
        int remoteModule = loader.getModuleVersion(context, moduleName, true);
        handle.moduleVersion = remoteModule;
        // For example, remote 0 and local 3 give moduleVersion 0, localVersion 3 and selection -1,
        // while remote 2 gives selection 1 and leaves localVersion unset.
        if (remoteModule != 0) {
            handle.selection = 1; // source = remote
        } else {
            // Remote not found, try local
            int localModule = loader.getLocalVersion(context, moduleName);
            handle.localVersion = localModule;
            if (localModule != 0) {
                handle.selection = -1; // source = local
            }
        }

        return handle;
    }


    @Override
    public String toString() {
      // Type 1 returns a constant text; every other type falls back to Object's default toString.
      switch(this.type) {
      case 1:
         return "Metadata{mIsReversedHorizontal=false, mIsReversedVertical=false, mLocation=null}";
      default:
         return super.toString();
      }
   }

    /**
     * Unwraps PdfViewActivity.barHeightPx.getValue() as a Number and truncates it to int; a value
     * that is not a Number throws ClassCastException.
     */
    public static final int getPdfPageLimit() {
        return ((Number) PdfViewActivity.barHeightPx.getValue()).intValue();
    }


  @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // String.valueOf turns a null message into the text "null", so the concat never throws on
        // a missing message.
        Log.e(
                "UserMessagingPlatform",
                "Failed to load and cache a form, error=".concat(String.valueOf(formError.getMessage()))
        );
    }


  @Override
    public Object create(ScopedContainer container) {
        // Delegates creation to the analytics connector registrar's factory with the given
        // container.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    /**
     * Requires a nonzero style resource; a 0 resId fails checkArgument with
     * IllegalArgumentException before any attribute is read. The styled attributes are read and
     * the array recycled, and then the insets are validated. The returned object is a plain
     * PdfViewHelper of type 25.
     */
    public static PdfViewHelper createCalendarItemStyle(Context context, int resId) {
        boolean hasStyle = (resId != 0);
        Preconditions.checkArgument(
                hasStyle,
                "Cannot create a CalendarItemStyle with a styleResId of 0"
        );

        TypedArray array = context.obtainStyledAttributes(
                resId,
                com.google.android.material.R.styleable.MaterialCalendarItem
        );

        // The array is read at indices 0, 2, 1 and 3 for left, top, right and bottom, each
        // defaulting to 0 when absent.
        Rect insets = new Rect(
                array.getDimensionPixelOffset(0, 0),
                array.getDimensionPixelOffset(2, 0),
                array.getDimensionPixelOffset(1, 0),
                array.getDimensionPixelOffset(3, 0)
        );

        MaterialResources.getColorStateList(context, array, 4);
        MaterialResources.getColorStateList(context, array, 9);
        MaterialResources.getColorStateList(context, array, 7);
        array.getDimensionPixelSize(8, 0);

        ShapeAppearance.builder(
                context,
                array.getResourceId(5, 0),
                array.getResourceId(6, 0),
                new AbsoluteCornerSize(0)
        ).build();

        // Recycling comes after the last read, because a TypedArray must not be read once it has
        // been recycled.
        array.recycle();

        PdfViewHelper style = new PdfViewHelper(25);
        // A negative inset from the theme makes these checks throw IllegalArgumentException after
        // the array is already recycled, so no style object is returned.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        return style;
    }

    /**
     * Syncs the card background's elevation and its two padding flags with the CardView, then sets
     * the holder's shadow padding. The padding is zero when compat padding is off and is sized by
     * ShadowMath when it is on. holder.background must be a RoundedDrawable and holder.cardView a
     * CardView.
     */
    public void applyCardElevation(CardDelegate holder, float elevation) {

        RoundedDrawable card = (RoundedDrawable) holder.background;

        CardView view = (CardView) holder.cardView;

        boolean useCompatPadding = view.getUseCompatPadding();
        boolean preventCornerOverlap = view.getPreventCornerOverlap();

        // Update card drawable metrics
        if (elevation != card.elevation
                || useCompatPadding != card.useCompatPadding
                || preventCornerOverlap != card.preventCornerOverlap) {

            card.elevation = elevation;
            card.useCompatPadding = useCompatPadding;
            card.preventCornerOverlap = preventCornerOverlap;

            card.updateBounds(null);
            card.invalidateSelf();
        }

        // Apply compat padding
        if (!view.getUseCompatPadding()) {
            holder.setShadowPadding(0, 0, 0, 0);
        } else {
            // bg is the same object as card, so its elevation already holds the value set above.
            RoundedDrawable bg = (RoundedDrawable) holder.background;
            float vertical = bg.elevation;
            float horizontal = bg.cornerRadius;

            // Rounding up with ceil makes fractional shadow sizes whole pixels; for example, 4.2
            // becomes 5. Left and right get hPad, and top and bottom get vPad.
            int hPad = (int) Math.ceil(
                    ShadowMath.horizontalPadding(vertical, horizontal, view.getPreventCornerOverlap()));

            int vPad = (int) Math.ceil(
                    ShadowMath.verticalPadding(vertical, horizontal, view.getPreventCornerOverlap()));

            holder.setShadowPadding(hPad, vPad, hPad, vPad);
        }
    }

    /**
     * Returns the list shared through PdfViewActivity.cachedTabs, filling it with eight fixed
     * ColorItems the first time or whenever it is null or empty. Every call clears all selected
     * flags, so callers get the same list object with selection reset.
     */
    public static List getPalette() {
        List<ColorItem> cached = PdfViewActivity.cachedTabs;

        if (cached == null || cached.isEmpty()) {
            // ArraysKt.asList gives a fixed-size list backed by the array, so its items can be
            // changed but elements cannot be added or removed.
            PdfViewActivity.cachedTabs = ArraysKt.asList(new ColorItem[] {
                    new ColorItem(-1),
                    new ColorItem(-16777216),
                    new ColorItem(-773105),
                    new ColorItem(-286916),
                    new ColorItem(-16470004),
                    new ColorItem(-16736262),
                    new ColorItem(-11904285),
                    new ColorItem(-7338246)
            });
        }

        List<ColorItem> colors = PdfViewActivity.cachedTabs;
        if (colors != null) {
            for (ColorItem item : colors) {
                item.selected = false;
            }
        }

        Intrinsics.checkNotNull(PdfViewActivity.cachedTabs);
        return PdfViewActivity.cachedTabs;
    }


  @Override
    public void accept(Object clientObject, Object sourceObject) {
        try {
            ServiceClient client = (AppSetClient) clientObject;
            TaskCompletionSource source = (TaskCompletionSource) sourceObject;

            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();

            Parcelable request = new zza(null, null);

            AppSetIdCallback listener = new AppSetIdCallback(source);

            Parcel initial = Parcel.obtain();

            initial.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");

            int flags = 1;

            initial.writeInt(flags);

            request.writeToParcel(initial, 0);
            initial.writeStrongBinder(listener);

            Parcel reply = Parcel.obtain();

            try {
                // Flags 0 makes this a synchronous transaction. readException rethrows any
                // exception the service wrote into the reply.
                service.remote.transact(1, initial, reply, 0);
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                initial.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Every failure, checked or unchecked, leaves unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This line always throws, so the RuntimeException return type exists only to let callers
        // write throw rethrow(...) and satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Deletes the text around a collapsed cursor, widened to cover every w_2 span touching that
     * range, inside one batch edit. It returns false with no change on null text, negative counts,
     * a missing or non-collapsed selection, surrogate misalignment in expand mode, or when no w_2
     * span overlaps the range.
     */
    public static boolean deleteSpanAroundSelection(
            InputConnection editText,
            Editable editable,
            int beforeChars,
            int afterChars,
            boolean expandForDeletion
    ) {

        if (editable == null || beforeChars < 0 || afterChars < 0) {
            return false;
        }

        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);

        // Only a collapsed cursor qualifies; -1 means there is no selection, and unequal ends mean
        // a range is selected.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }

        int deleteStart;
        int deleteEnd;

        // In expand mode, beforeChars and afterChars count code points, so a surrogate pair counts
        // as one character and is never split.
        if (expandForDeletion) {
            int remainingBefore = Math.max(beforeChars, 0);
            int mutableStart = selectionStart;
            int limit = editable.length();

            if (mutableStart < 0 || limit < mutableStart || remainingBefore < 0) {
                mutableStart = -1;
            } else {
                boolean splitSurrogate = false;

                // Walks backwards one code point per count. A low surrogate sets splitSurrogate
                // and must be preceded by a high one to count. A lone high surrogate, or a low one
                // not preceded by a high, marks the text malformed with -1. For example, with text
                // "a" plus one surrogate pair, cursor at 3 and beforeChars 1, index 2 is low,
                // index 1 is high, and the start becomes 1.
                while (true) {
                    if (remainingBefore == 0) break;

                    mutableStart--;
                    // Running past index 0 clamps the start to 0, unless a low surrogate is still
                    // waiting for its high half, which fails with -1.
                    if (mutableStart < 0) {
                        if (splitSurrogate) {
                            mutableStart = -1;
                        } else {
                            mutableStart = 0;
                        }
                        break;
                    }

                    char c = editable.charAt(mutableStart);
                    if (!splitSurrogate) {
                        if (!Character.isSurrogate(c)) {
                            remainingBefore--;
                            continue;
                        }
                        if (Character.isHighSurrogate(c)) {
                            mutableStart = -1;
                            break;
                        }
                        splitSurrogate = true;
                    } else if (Character.isHighSurrogate(c)) {
                        remainingBefore--;
                        splitSurrogate = false;
                    } else {
                        mutableStart = -1;
                        break;
                    }
                }
            }

            int remainingAfter = Math.max(afterChars, 0);
            int endMutable = selectionEnd;
            int maxEnd = editable.length();

            if (endMutable < 0 || maxEnd < endMutable || remainingAfter < 0) {
                maxEnd = -1;
                endMutable = -1;
            } else {
                boolean splitSurrogate = false;

                // Mirrors the backward walk. A high surrogate must be followed by a low one. A
                // leading low surrogate, or a high one followed by anything else, yields -1.
                // Reaching the end clamps to the length unless a pair is left half-read.
                while (true) {
                    if (remainingAfter == 0) break;

                    if (endMutable >= maxEnd) {
                        if (splitSurrogate) {
                            endMutable = -1;
                        } else {
                            endMutable = maxEnd;
                        }
                        break;
                    }

                    char c = editable.charAt(endMutable);
                    if (!splitSurrogate) {
                        if (!Character.isSurrogate(c)) {
                            remainingAfter--;
                            endMutable++;
                            continue;
                        }
                        if (Character.isLowSurrogate(c)) {
                            endMutable = -1;
                            break;
                        }
                        endMutable++;
                        splitSurrogate = true;
                    } else if (Character.isLowSurrogate(c)) {
                        remainingAfter--;
                        endMutable++;
                        splitSurrogate = false;
                    } else {
                        endMutable = -1;
                        break;
                    }
                }
            }

            if (mutableStart == -1 || endMutable == -1) {
                return false;
            }

            deleteStart = mutableStart;
            deleteEnd = endMutable;
        } else {
            // Counts UTF-16 units and clamps to the text bounds. For example, cursor 5,
            // beforeChars 10 and afterChars 2 in a 6-character text give the range 0 to 6.
            deleteStart = Math.max(selectionStart - beforeChars, 0);
            deleteEnd = Math.min(selectionEnd + afterChars, editable.length());
        }

        // getSpans returns spans overlapping the range, and the loop below grows the range so any
        // span that is only partly inside is deleted whole.
        w_2[] spans = editable.getSpans(deleteStart, deleteEnd, w_2.class);

        if (spans == null || spans.length <= 0) {
            return false;
        }

        for (w_2 span : spans) {
            deleteStart = Math.min(editable.getSpanStart(span), deleteStart);
            deleteEnd = Math.max(editable.getSpanEnd(span), deleteEnd);
        }

        // Clamping keeps the widened range inside the text before delete is called.
        deleteStart = Math.max(deleteStart, 0);
        deleteEnd = Math.min(deleteEnd, editable.length());

        // Wrapping the delete in a batch edit makes the input connection see it as one change.
        editText.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        editText.endBatchEdit();

        return true;
    }
    /**
     * Marks the file opened and sets PdfViewActivity.initialTabPending when action is nonzero. It
     * then starts PdfViewActivity with fileInfo, password and action as extras, but only when
     * context is an AppCompatActivity.
     */
    public static void launchPdfView(Context context, FileTotalBean fileInfo, String password, int action) {
        MediaFileManager.markOpened(fileInfo);

        // Set initial tab pending
        if (action != 0) {
            PdfViewActivity.initialTabPending = true;
        }

        AppCompatActivity activity;
        // Any other context starts nothing, though markOpened and initialTabPending have already
        // taken effect by this point.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = null;
        }

        // Launch activity
        if (activity != null) {
            Pair[] extras = new Pair[3];
            extras[0] = new Pair("fileInfo", fileInfo);
            extras[1] = new Pair("password", password);
            extras[2] = new Pair("action", action);

            AppPrefs.startActivity(activity, PdfViewActivity.class, BundleKt.bundleOf(extras));
        }
    }

    // Bridge for Java calls with default parameters
    public static void launchPdfViewWithDefaults(Context context, FileTotalBean fileInfo, String password, int action, int mask) {
        // Mask value 4 replaces password with null and 8 replaces action with 0; for example, mask
        // 12 launches with a null password and action 0.
        launchPdfView(context, fileInfo, (mask & 4) != 0 ? null : password, (mask & 8) != 0 ? 0 : action);
    }

    /**
     * Returns a new list with the registrar's components in the same order and count. Each named
     * component is rebuilt with a ReviewCompleteListener wrapping the original as its factory, and
     * unnamed ones are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        List<Component> components = (List) componentRegistrar.getComponents();
        ArrayList<Component> wrapped = new ArrayList<>();

        for (Component original : components) {
            String name = original.name;
            Component replacement = original;

            if (name != null) {
                // Wrap the original component
                ReviewCompleteListener wrapper = new ReviewCompleteListener(16, name, original);

                // Create a new component with the wrapped factory
                replacement = new Component(
                        name,
                        original.interfaces,
                        original.dependencies,
                        original.instantiation,
                        original.kind,
                        wrapper,
                        original.events
                );
            }

            wrapped.add(replacement);
        }

        return wrapped;
    }
}
