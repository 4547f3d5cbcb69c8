/*
 * Gathers many unrelated callbacks in one class, with type choosing what apply does. Static
 * helpers erase a type parameter to a type argument, test for the main thread, open the all-photos
 * screen while swallowing errors, and split a function name into kind and arity. Instance methods
 * turn a camera capture into an ImagePacket with EXIF-aware rotation, remove a view's current
 * sticker on touch-up, and compare local and module versions. Others supply a sequential executor
 * and an int value, and point media readers at a file descriptor; several overrides have empty
 * bodies.
 */
package app.render;

import app.binding.DrawBinding;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.builtins.BuiltInsUtils;

import app.callbacks.CaptureException;
import androidx.camera.core.ImageProxy;

import app.camera.CaptureResultInfo;

import app.capture.CaptureInput;
import app.capture.CaptureRequestInfo;

import androidx.core.util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import app.decode.MediaSourceInitializer;

import app.descriptors.TypeParameter;

import app.enums.EnumOrdinals;

import kotlin.NoWhenBranchMatchedException;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import androidx.exifinterface.media.ExifInterface;

import app.flags.FeatureFlags;
import app.flags.FlagSupplier;

import app.functionkinds.FunctionKind;
import app.functionkinds.NumberedKind;

import app.functions.Transform;

import app.imageinfo.ImageInfoData;

import app.imaging.ExifData;
import androidx.camera.core.impl.utils.TransformUtils;

import kotlin.Result;
import kotlin.Unit;

import app.mappers.Mapper;

import modules.ModuleHandle;

import app.names.QualifiedName;

import app.notify3.UpperBoundEraser;

import app.ops.PacketOperation;

import app.packets.ImagePacket;

import app.providers.InstanceProvider;

import app.quirks.ImageQuirk;
import app.quirks.QuirkRegistry;

import app.spans.SpanText;

import app.sticker.Sticker;
import app.sticker.StickerIconEvent;

import app.suppliers.ObjectSupplier;


import app.typeattrs.TypeAttributes;

import app.types.ErasedType;
import app.types.TypeArgument;
import app.types.TypeArgumentImpl;
import app.types.TypeArguments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;

import app.pdf.PdfViewCallback;
import com.example.myapplication.pdf.PdfRendererView;
import com.example.myapplication.ui.AllPhotoActivity;
import com.example.myapplication.view.stickeview.StickerView;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.Y2;
import kotlin.ResultKt;

import dynamicloader.ModuleLoaderFactory;
import dynamicloader.ModuleVersions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ImageUtils implements ObjectSupplier, Transform, StickerIconEvent, PacketOperation, Downsampler.DecodeCallbacks, MediaSourceInitializer,
        ModuleLoaderFactory, InstanceProvider, Mapper, FlagSupplier
{
    /**
     * Only 3 has a branch in apply; any other value gets its input back unchanged.
     */
    public final int type;

    public ImageUtils(int type) {
        this.type = type;
    }

    /**
     * Maps a type parameter to the argument that replaces it under erasure. Attributes not marked
     * raw are first switched to mode 1. Mode ordinals 0 and 1 then go by the parameter's variance,
     * and ordinal 2 gives TypeArgumentImpl(1, bound). Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static TypeArgument eraseType(TypeParameter argument, TypeAttributes typeAttr, UpperBoundEraser typeParameterUpperBoundEraser, ErasedType erasedUpperBound) {
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");
        if (!typeAttr.raw) {
            typeAttr = typeAttr.withMode(1);
        }
        int modeOrdinal = EnumOrdinals.ordinalOf(typeAttr.mode);
        TypeArgument result;
        if (modeOrdinal != 0 && modeOrdinal != 1) {
            if (modeOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            result = new TypeArgumentImpl(1, erasedUpperBound);
        } else {
            // Variances 1 and 3 keep the erased bound. Variance 2 uses anyType() from the
            // parameter's built-ins instead, and any other value ends in an exception.
            int variance = argument.getVariance();
            boolean keepBound = true;
            if (variance != 1) {
                if (variance != 2) {
                    if (variance != 3) {
                        throw null;
                    }
                } else {
                    keepBound = false;
                }
            }
            if (!keepBound) {
                result = new TypeArgumentImpl(1, BuiltInsUtils.builtInsOf(argument).anyType());
            } else {
                List parameters = erasedUpperBound.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "erasedUpperBound.constructor.parameters");
                // A bound whose constructor has parameters becomes TypeArgumentImpl(3, bound); one
                // without parameters falls back to a star projection built from the attributes.
                result = !parameters.isEmpty() ? new TypeArgumentImpl(3, erasedUpperBound) : TypeArguments.starProjection(argument, typeAttr);
            }
        }
        return result;
    }

    public static final boolean isMainThread() {
        // On a thread without a Looper, myLooper() is null, so the result is false there.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * A null context fails the check before the try block and still throws. Any Throwable from
     * startActivity is wrapped as a Result failure, printed, and not rethrown.
     */
    public static void openAllPhotos(Context context) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            context.startActivity(new Intent(context, AllPhotoActivity.class));
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            error.printStackTrace();
        }
    }

    /**
     * Returns the first FunctionKind whose package equals packageFqName and whose prefix starts
     * str, paired with the number after the prefix. With prefix "Fn", str "Fn12" gives 1*10+2 =
     * 12, while "Fn" or "Fn1x" gives null. Digit runs too long for an int overflow and wrap
     * without error.
     */
    public static NumberedKind parseNumbered(String str, QualifiedName packageFqName) {
        Integer arity;
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        for (FunctionKind kind : FunctionKind.values()) {
            if (Intrinsics.areEqual(kind.packageName, packageFqName) && str.startsWith(kind.prefix)) {
                String suffix = str.substring(kind.prefix.length());
                Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
                int length = suffix.length();
                arity = null;
                if (length != 0) {
                    int value = 0;
                    int index = 0;
                    for (; index < length; index++) {
                        int digit = suffix.charAt(index) - '0';
                        // A character outside '0' to '9' stops the scan early, leaving index below
                        // length.
                        if (digit < 0 || digit >= 10) {
                            break;
                        }
                        value = (value * 10) + digit;
                    }
                    // Only a suffix made entirely of digits counts as an arity.
                    if (index == length) {
                        arity = value;
                    }
                }
                if (arity != null) {
                    return new NumberedKind(kind, arity.intValue());
                }
                // Once a kind's package and prefix match, a bad suffix returns null at once; later
                // kinds are not tried.
                return null;
            }
        }
        return null;
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    /**
     * For type 3, turns a CaptureInput into an ImagePacket. It reads EXIF from JPEG data and,
     * unless an ImageQuirk is registered, rotates the size and crop by the request rotation minus
     * the EXIF rotation.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.type) {
                case 3:
                    CaptureInput input = (CaptureInput) obj;
                    ImageProxy imageProxy = input.image;
                    ExifData exif;
                    // 256 is ImageFormat.JPEG; only JPEG frames get EXIF parsed, and all other
                    // formats get null.
                    if (imageProxy.getFormat() == 256) {
                        try {
                            ByteBuffer buffer = imageProxy.getPlanes()[0].getPlaneBuffer();
                            // Rewinding first makes the copy start at position 0 whatever earlier
                            // readers did. The second rewind afterwards leaves the buffer at 0 for
                            // later users of the same plane.
                            buffer.rewind();
                            byte[] bytes = new byte[buffer.capacity()];
                            buffer.get(bytes);
                            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                            exif = new ExifData(new ExifInterface(stream));
                            imageProxy.getPlanes()[0].getPlaneBuffer().rewind();
                        } catch (IOException e) {
                            // The outer catch passes this CaptureException on unchanged.
                            throw new CaptureException("Failed to extract EXIF data.", e);
                        }
                    } else {
                        exif = null;
                    }
                    boolean applyRotation;
                    // A registered ImageQuirk turns off the rotation step, so the packet keeps the
                    // original size and crop.
                    if ((ImageQuirk) QuirkRegistry.INSTANCE.get(ImageQuirk.class) != null) {
                        applyRotation = false;
                    } else {
                        applyRotation = true;
                    }
                    CaptureRequestInfo request = input.request;
                    ImagePacket packet;
                    if (applyRotation && imageProxy.getFormat() == 256) {
                        Preconditions.checkNotNull(exif, "JPEG image must have exif.");
                        Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
                        // The rotation still to apply is the requested one minus what EXIF already
                        // records. Request 90 with EXIF 0 gives 90, so 4000x3000 becomes
                        // 3000x4000. Request 0 with EXIF 90 gives -90, normalised to 270, which
                        // also swaps. Request 90 with EXIF 90 gives 0 and keeps the size.
                        int rotation = request.rotationDegrees - exif.getRotation();
                        Size rotatedSize;
                        if (TransformUtils.is90or270((rotation % 360 + 360) % 360)) {
                            rotatedSize = new Size(size.getHeight(), size.getWidth());
                        } else {
                            rotatedSize = size;
                        }
                        // The matrix maps the original frame onto the rotated one. The crop is
                        // mapped through it, sorted because rotation can swap left/right or
                        // top/bottom, and rounded to whole pixels.
                        Matrix matrix = TransformUtils.getRectToRect(new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight()),
                                new RectF(0.0f, 0.0f, rotatedSize.getWidth(), rotatedSize.getHeight()), rotation, false);
                        RectF cropRect = new RectF(request.cropRect);
                        matrix.mapRect(cropRect);
                        cropRect.sort();
                        Rect rect = new Rect();
                        cropRect.round(rect);
                        int exifRotation = exif.getRotation();
                        // postConcat applies the rotation after the request's own transform, so
                        // both end up in one matrix.
                        Matrix transform = new Matrix(request.transform);
                        transform.postConcat(matrix);
                        CaptureResultInfo captureResult = ((ImageInfoData) imageProxy.getImageInfo()).captureResult;
                        imageProxy.getFormat();
                        // In this branch the packet reports the EXIF rotation; the other branch
                        // reports the request's rotation.
                        packet = new ImagePacket(imageProxy, exif, imageProxy.getFormat(), rotatedSize, rect, exifRotation, transform, captureResult);
                    } else {
                        // Without rotation, the request's crop and transform objects are passed on
                        // as they are, not copied.
                        Rect cropRect = request.cropRect;
                        CaptureResultInfo captureResult = ((ImageInfoData) imageProxy.getImageInfo()).captureResult;
                        Matrix transform = request.transform;
                        Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
                        if (imageProxy.getFormat() == 256) {
                            Preconditions.checkNotNull(exif, "JPEG image must have Exif.");
                        }
                        packet = new ImagePacket(imageProxy, exif, imageProxy.getFormat(), size, cropRect, request.rotationDegrees, transform, captureResult);
                    }
                    return packet;
                default:
                    return obj;
            }
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, checked or not. rethrow never returns, so the
            // outer throw only ends the statement.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent motionEvent) {
    }

    /**
     * False for null and for any CharSequence other than SpanText.
     */
    public boolean isSpanned(CharSequence charSequence) {
        return charSequence instanceof SpanText;
    }

    @Override
    public Object get() {
        return new SequentialExecutor(Executors.newSingleThreadExecutor());
    }

    @Override
    public Object supplyFlag() {
        List list = FeatureFlags.all;
        W2_2.b.get();
        // The Long is narrowed to int, so a value beyond int range keeps only its low 32 bits.
        return Integer.valueOf((int) ((Long) Y2.o0.b()).longValue());
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public ModuleHandle selectModule(Context context, String str, ModuleVersions moduleVersions) {
        int compared;
        ModuleHandle moduleHandle = new ModuleHandle();
        int version = moduleVersions.getLocalVersion(context, str);
        moduleHandle.localVersion = version;
        if (version != 0) {
            compared = 0;
            version = moduleVersions.getModuleVersion(context, str, false);
            moduleHandle.moduleVersion = version;
        } else {
            version = moduleVersions.getModuleVersion(context, str, true);
            moduleHandle.moduleVersion = version;
            compared = 0;
        }
        int localVersion = moduleHandle.localVersion;
        if (localVersion != 0) {
            compared = localVersion;
        }
        moduleHandle.selection = (localVersion == 0 && version == 0) ? 0 : compared >= version ? -1 : 1;
        return moduleHandle;
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        Sticker currentSticker = stickerView.currentSticker;
        ArrayList stickerList = stickerView.stickers;
        if (!stickerList.contains(currentSticker)) {
            Log.d("StickerView", "remove: the sticker is not in this StickerView");
            return;
        }
        stickerList.remove(currentSticker);
        if (stickerView.stickerCallback != null) {
            Intrinsics.checkNotNullParameter(currentSticker, "sticker");
            if (stickerView.getStickerCount() == 0) {
                DrawBinding drawBinding = ((PdfRendererView) ((PdfViewCallback) stickerView.stickerCallback).target).binding;
                if (drawBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                drawBinding.stickerView.setOnTouchListener(null);
            }
        }
        // Both the field and selectionHolder are reset, so neither still refers to the removed
        // sticker.
        if (stickerView.currentSticker == currentSticker) {
            stickerView.currentSticker = null;
            stickerView.selectionHolder.setValue(null);
        }
        // Schedules a redraw without the removed sticker.
        stickerView.invalidate();
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
