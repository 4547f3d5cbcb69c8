/*
 * Serves as a single callback object for many unrelated listener and continuation interfaces,
 * where the integer kind given to the constructor decides what each interface method does. Every
 * method switches on that same final kind, and any kind a method does not list drops to that
 * method's fallback branch, so one instance is meant for one callback role. The only other shared
 * state is the static VersionRegistry.instance, which kind 17 creates lazily and reuses across all
 * instances.
 */
package app.callbacks;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.applovin.impl.a3_2;
import com.applovin.impl.v4_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import adapters.ItemMapper;
import ads.AdManagerHolder;
import kotlin.jvm.internal.Intrinsics;
import components.ComponentCreator;
import components.QualifiedType;
import encoding.JsonEncoder;
import functions.Mapper;
import graphics.InsetValues;
import insets.InsetsListener;
import insets.WindowInsetsData;
import registry.FactoryCallback;
import scheduling.PayloadTransformer;
import sessiondata.SessionRecord;
import sessionevents.SessionEncoders;
import settings.AppSettings;
import support.ComponentLookup;
import support.SurfaceReleaser;
import transforms.ValueMapper;
import versions.LibraryInfo;
import versions.VersionAggregator;
import versions.VersionRegistry;
import work.ExecutorProvider;

public final class CallbackAdapter implements Mapper, FactoryCallback, AppLovinSdk.SdkInitializationListener, ComponentCreator, SurfaceConfigurer, InsetsListener, Continuation, ValueMapper, PayloadTransformer, ItemMapper, SuccessContinuation, FeatureManager.Callback {
    /**
     * Fixed at construction; for example, an instance built with kind 5 pads views in applyInsets,
     * but used as a ComponentCreator it runs the AbtRegistrar fallback because 5 is not a case
     * there.
     */
    public final int kind;

    @Override
    public Object apply(Object input) {
        // Only kinds 0 and 13 have their own branch; every other kind casts the input to v4_2 and
        // returns a3_2.h of it, so an input of another type fails with ClassCastException.
        switch(this.kind) {
            case 0: {
                List list = (List) input;
                return null;
            }
            // Kind 13 serializes the SessionRecord with the shared SessionEncoders.ENCODER into an
            // in-memory buffer that grows as needed, and returns the buffer's bytes.
            case 13: {
                SessionRecord record = (SessionRecord) input;
                JsonEncoder encoder = SessionEncoders.ENCODER;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(record, stream);
                } catch (IOException e) {
                    // a failed encode returns whatever was written so far
                }
                return stream.toByteArray();
            }
        }
        return a3_2.h((v4_2)input);
    }

    @Override
    public void configureSurface(SurfaceProvider surfaceProvider) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The texture's default buffer size comes from the requested resolution, so producers
        // writing to the surface get those dimensions, e.g. 1920 by 1080.
        surfaceTexture.setDefaultBufferSize(surfaceProvider.resolution.getWidth(), surfaceProvider.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The SurfaceReleaser is given both the Surface and its SurfaceTexture, so the one release
        // callback holds every object created here; ExecutorProvider.direct() is the executor
        // handed over for that callback.
        surfaceProvider.provideSurface(surface, ExecutorProvider.direct(), new SurfaceReleaser(1, surface, surfaceTexture));
    }

    @Override
    public Object createComponent(ComponentLookup lookup) {
        switch (this.kind) {
            case 3: {
                return FirebaseInstallationsRegistrar.a(lookup);
            }
            case 17: {
                // Collects every LibraryInfo registered under that qualified type into one set for
                // the aggregator.
                Set set = lookup.setOf(QualifiedType.of(LibraryInfo.class));
                // shared registry, created once under the class lock
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        // Reading the field again inside the lock stops a second thread that also
                        // saw null from replacing a registry the first thread already stored.
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                // Each call builds a new aggregator, but all of them share the single registry.
                return new VersionAggregator(set, registry);
            }
            case 19: {
                return FirebaseSessionsRegistrar.b(lookup);
            }
            case 20: {
                return FirebaseSessionsRegistrar.a(lookup);
            }
        }
        return AbtRegistrar.a(lookup);
    }

    @Override
    public WindowInsetsData applyInsets(View view, WindowInsetsData windowInsets) {
        // Kinds 5 through 9 pad the left, right and bottom edges and zero the top; kind 14 and
        // every unlisted kind pad only the top. Every branch returns the same insets object it
        // received.
        switch (this.kind) {
            case 5: {
                Intrinsics.checkNotNullParameter(view, "v");
                InsetValues insets = windowInsets.impl.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                // Any padding set earlier is overwritten; e.g. insets of left 0, top 24, right 0,
                // bottom 48 give padding (0, 0, 0, 48), dropping the top inset.
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsets;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(view, "v");
                InsetValues insets = windowInsets.impl.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsets;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(view, "v");
                InsetValues insets = windowInsets.impl.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsets;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(view, "v");
                InsetValues insets = windowInsets.impl.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsets;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(view, "v");
                InsetValues insets = windowInsets.impl.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsets;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(view, "v");
                InsetValues insets = windowInsets.impl.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                // With the same insets this gives padding (0, 24, 0, 0), so only the top inset is
                // applied.
                view.setPadding(0, insets.top, 0, 0);
                return windowInsets;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "v");
                InsetValues insets = windowInsets.impl.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(0, insets.top, 0, 0);
                return windowInsets;
            }
        }
    }

    @Override
    public void onCompleted(boolean z) {
        // Kind 21 routes the flag to InstrumentManager.b, kind 22 to InstrumentManager.a, and any
        // other kind to InstrumentManager.c.
        switch(this.kind) {
            case 21: {
                InstrumentManager.b(z);
                break;
            }
            case 22: {
                InstrumentManager.a(z);
                break;
            }
            default: {
                InstrumentManager.c(z);
            }
        }
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // The configuration argument is not read; the message is logged under the tag of the
        // shared AdManagerHolder instance.
        Log.i(AdManagerHolder.instance().tag, "MAX初始化完成");
    }

    public CallbackAdapter(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        // The task argument is never inspected: kind 10 yields a boxed 403 and every other kind a
        // boxed -1.
        switch(this.kind) {
            case 10: {
                int code = 403;
                return code;
            }
        }
        int code = -1;
        return code;
    }

    @Override
    public Task then(Object object) {
        // The result is an already completed task holding null; the cast still throws
        // ClassCastException for any argument that is not AppSettings.
        AppSettings settings = (AppSettings)object;
        return Tasks.forResult(null);
    }
}
