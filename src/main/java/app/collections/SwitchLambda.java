/*
 * Packs many unrelated one-argument callbacks into one Function1, choosing the behavior by the
 * kind number given to the constructor and casting target to whatever that case needs. Most cases
 * drive a screen: they take a Boolean answer, a file name, an album entry or a bundle, act on the
 * target activity and return Unit. Others return a value instead: text for a collection element, a
 * Boolean match on a Pair, or text for a type projection. Any throwable from a case leaves invoke
 * unchanged through sneakyThrow.
 */
package app.collections;

import com.example.myapplication.R;

import app.base.BaseActivity;
import app.binding.BaseMainListBinding;
import app.binding.ImageEditActivityBinding;
import app.binding.PdfViewActivityBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.CoroutineHelper;
import kotlin.NoWhenBranchMatchedException;
import app.file.FileTotalBean;
import app.model.AlbumEntry;
import kotlin.Result;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.jvm.internal.TypeReference;
import app.storage.CameraFileAdapter;
import kotlin.text.StringsKt;
import app.ui.callbacks.DocViewLoadCoroutineKt;
import app.util.AppPrefs;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;

import androidx.lifecycle.Q_2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.example.myapplication.ui.AllPhotoActivity;
import com.example.myapplication.ui.CropActivity;
import com.example.myapplication.ui.DocViewActivity;
import com.example.myapplication.ui.Image2PDFLoadingActivity;
import com.example.myapplication.ui.Image2PdfActivity;
import com.example.myapplication.ui.ImageEditActivity;
import com.example.myapplication.ui.LangActivity;
import com.example.myapplication.ui.LoadingActivity;
import com.example.myapplication.ui.MainActivity;
import com.example.myapplication.ui.OperateResultActivity;
import com.example.myapplication.ui.PdfViewActivity;
import com.example.myapplication.ui.PermissionActivity;
import com.example.myapplication.ui.ScanFileActivity;
import com.example.myapplication.ui.ScanResultActivity;
import kotlin.ResultKt;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public final class SwitchLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 13 are explicit cases, and any other value reaches the
     * default, which treats target as an AbstractList.
     */
    public final int kind;
    /**
     * Receiver of the chosen case; its required type depends on kind, so a mismatched pair only
     * fails with ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Wraps a no-argument callback as case 13, which requires a non-null argument, ignores it and
     * returns the callback's own result.
     */
    public SwitchLambda(Function0 actionCallback) {
        this.kind = 13;
        this.target = (kotlin.jvm.internal.Lambda) actionCallback;
    }

    /**
     * The caller must pair each kind with a target of the type that case casts to.
     */
    public SwitchLambda(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public Object invoke(Object object) {
        try {
            // Only case 8 fills this, and only when the intent carries a FileTotalBean.
            FileTotalBean fileBean = null;
            Unit unitValue = Unit.INSTANCE;
            Object v = this.target;
            switch (this.kind) {
                default: {
                    // Reference comparison: the list itself prints as a marker instead of
                    // recursing into its own text; other elements go through String.valueOf, so
                    // null prints as null.
                    if (object == (AbstractList) v) {
                        return "(this Collection)";
                    }
                    return String.valueOf(object);
                }
                case 13: {
                    Intrinsics.checkNotNullParameter(object, "it");
                    return ((Function0) (kotlin.jvm.internal.Lambda) v).invoke();
                }
                // Both values of the flag lead back the same way; unboxing only rejects a null or
                // non-Boolean argument.
                case 12: {
                    ((Boolean) object).booleanValue();
                    ((ScanResultActivity) v).onBackPressed();
                    return unitValue;
                }
                case 11: {
                    ((Boolean) object).booleanValue();
                    int defaultState = ScanFileActivity.DEFAULT_STATE;
                    BaseActivity scanFileActivity = (ScanFileActivity) v;
                    // A true guide extra opens MainActivity, otherwise ScanResultActivity, both
                    // through the same start-and-finish helper.
                    if (scanFileActivity.extras.getBoolean("guide")) {
                        AppPrefs.startActivityAndFinish(scanFileActivity, MainActivity.class);
                    } else {
                        AppPrefs.startActivityAndFinish(scanFileActivity, ScanResultActivity.class);
                    }
                    return unitValue;
                }
                case 10: {
                    boolean confirmed = (Boolean) object;
                    PdfViewActivity pdfViewActivity = (PdfViewActivity) v;
                    // True clicks the save button so its own click handler does the saving; false
                    // toggles edit mode and redraws the PDF view.
                    if (confirmed) {
                        ((PdfViewActivityBinding) pdfViewActivity.getBinding()).saveButton.callOnClick();
                    } else {
                        pdfViewActivity.toggleEditMode();
                        ((PdfViewActivityBinding) pdfViewActivity.getBinding()).pdfView.refresh();
                    }
                    return unitValue;
                }
                case 9: {
                    ((Boolean) object).booleanValue();
                    ((OperateResultActivity) v).onBackPressed();
                    return unitValue;
                }
                // Both extras are read before routing so they can be passed on to MainActivity; a
                // missing intent or an extra that is not a FileTotalBean leaves them null.
                case 8: {
                    ((Boolean) object).getClass();
                    LoadingActivity loadingActivity = (LoadingActivity) v;
                    Intent intent = loadingActivity.getIntent();
                    String notifyAction;
                    if (intent != null) {
                        notifyAction = intent.getStringExtra("NOTIFY_ACTION");
                    } else {
                        notifyAction = null;
                    }
                    Intent beanIntent = loadingActivity.getIntent();
                    Serializable serializableExtra;
                    if (beanIntent != null) {
                        serializableExtra = beanIntent.getSerializableExtra("FILE_BEAN");
                    } else {
                        serializableExtra = null;
                    }
                    if (serializableExtra instanceof FileTotalBean) {
                        fileBean = (FileTotalBean) serializableExtra;
                    }
                    // As task root, the flags pick the screen in order: LangActivity while
                    // IS_GUIDE_LANG is true, then PermissionActivity while IS_GUIDE is true, else
                    // MainActivity with the extras; both flags read as true when unset.
                    if (loadingActivity.isTaskRoot()) {
                        if (AppPrefs.getPrefs().getBoolean("IS_GUIDE_LANG", true)) {
                            AppPrefs.startActivityAndFinish(loadingActivity, LangActivity.class);
                        } else if (AppPrefs.getPrefs().getBoolean("IS_GUIDE", true)) {
                            AppPrefs.startActivityAndFinish(loadingActivity, PermissionActivity.class);
                        } else {
                            loadingActivity.startActivity(new Intent(loadingActivity, MainActivity.class)
                                    .putExtra("NOTIFY_ACTION", notifyAction).putExtra("FILE_BEAN", fileBean));
                            loadingActivity.finish();
                        }
                    } else {
                        // When not the task root, MainActivity opens only if a notification action
                        // is present, and this screen finishes in both cases.
                        if (notifyAction != null) {
                            Intent mainIntent = new Intent(loadingActivity, MainActivity.class)
                                    .putExtra("NOTIFY_ACTION", notifyAction).putExtra("FILE_BEAN", fileBean);
                            Intrinsics.checkNotNullExpressionValue(mainIntent, "putExtra(...)");
                            loadingActivity.startActivity(mainIntent);
                        }
                        loadingActivity.finish();
                    }
                    return unitValue;
                }
                case 7: {
                    boolean confirmed = (Boolean) object;
                    ImageEditActivity imageEditActivity = (ImageEditActivity) v;
                    // True clicks the save button; false goes back.
                    if (confirmed) {
                        ((ImageEditActivityBinding) imageEditActivity.getBinding()).btnSave.callOnClick();
                    } else {
                        imageEditActivity.onBackPressed();
                    }
                    return unitValue;
                }
                case 6: {
                    String fileName = (String) object;
                    Intrinsics.checkNotNullParameter(fileName, "fileName");
                    Image2PdfActivity image2PdfActivity = (Image2PdfActivity) v;
                    image2PdfActivity.getClass();
                    // Works on a copy of the activity's image list with its last item removed; an
                    // empty list makes removeLast throw NoSuchElementException, which leaves
                    // invoke.
                    ArrayList images = new ArrayList<>();
                    images.addAll(image2PdfActivity.getImageList());
                    CollectionsKt.removeLast(images);
                    StringBuilder builder = new StringBuilder();
                    // The output folder is the trimmed app name under the public Documents
                    // directory, created when absent; the path is that folder, a slash and the
                    // given name, so scan.pdf becomes folder/scan.pdf.
                    File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                    String folderName = AppPrefs.getApplication().getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(folderName, "getString(...)");
                    String trimmedName = StringsKt.trim(folderName).toString();
                    File folder = new File(documentsDir, trimmedName);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    String absolutePath = folder.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    String path = builder.append(absolutePath).append('/').append(fileName).toString();
                    Intrinsics.checkNotNullParameter(path, "name");
                    Object result;
                    // Starting the loading screen is wrapped as a Kotlin Result; a failure is only
                    // printed, and the activity finishes whether or not the start succeeded.
                    try {
                        Intent intent = new Intent(image2PdfActivity, Image2PDFLoadingActivity.class);
                        intent.putExtra("name", path);
                        intent.putStringArrayListExtra("image_url", images);
                        image2PdfActivity.startActivity(intent);
                        result = unitValue;
                    } catch (Throwable throwable) {
                        result = ResultKt.createFailure(throwable);
                    }
                    Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    if (error != null) {
                        error.printStackTrace();
                    }
                    image2PdfActivity.finish();
                    return unitValue;
                }
                case 5: {
                    String fileName = (String) object;
                    Intrinsics.checkNotNullParameter(fileName, "it");
                    DocViewActivity docViewActivity = (DocViewActivity) v;
                    docViewActivity.getClass();
                    StringBuilder builder = new StringBuilder();
                    File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                    String folderName = AppPrefs.getApplication().getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(folderName, "getString(...)");
                    String trimmedName = StringsKt.trim(folderName).toString();
                    File folder = new File(documentsDir, trimmedName);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    String absolutePath = folder.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    String path = builder.append(absolutePath).append('/').append(fileName).toString();
                    // Same path rule as case 6; the document load runs as a coroutine launched on
                    // the scope obtained for this activity, so invoke returns before loading ends.
                    CoroutineHelper.launch(Q_2.getLifecycleScope(docViewActivity), null, null, (scope, c) -> DocViewLoadCoroutineKt.docViewLoadCoroutine((kotlinx.coroutines.CoroutineScope) scope, docViewActivity, path, (kotlin.coroutines.Continuation) c), 3);
                    return unitValue;
                }
                case 4: {
                    boolean confirmed = (Boolean) object;
                    CropActivity cropActivity = (CropActivity) v;
                    // True saves the cropped image; false goes back.
                    if (confirmed) {
                        cropActivity.saveCroppedImage();
                    } else {
                        cropActivity.onBackPressed();
                    }
                    return unitValue;
                }
                case 3: {
                    AlbumEntry entry = (AlbumEntry) object;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    AllPhotoActivity allPhotoActivity = (AllPhotoActivity) v;
                    // Switches the grid to the chosen album: the title takes its name, the shared
                    // photo list is cleared and refilled from groupMap, an empty list standing in
                    // when the album or its photos are missing, then the list goes to
                    // addCameraItem and the collapse animation runs.
                    BaseMainListBinding binding = (BaseMainListBinding) allPhotoActivity.getBinding();
                    String albumName = entry.name;
                    binding.titleView.setText(albumName);
                    allPhotoActivity.getPhotoList().clear();
                    ArrayList photoList = allPhotoActivity.getPhotoList();
                    AlbumEntry group = (AlbumEntry) allPhotoActivity.groupMap.get(albumName);
                    ArrayList photos;
                    if (group == null || (photos = group.photos) == null) {
                        photos = new ArrayList<>();
                    }
                    photoList.addAll(photos);
                    allPhotoActivity.getPhotoAdapter().addCameraItem(allPhotoActivity.getPhotoList());
                    allPhotoActivity.startCollapseAnimation();
                    return unitValue;
                }
                case 2: {
                    Pair pair = (Pair) object;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // Predicate that is true when the pair's second value equals the target
                    // string; Intrinsics.areEqual compares with equals and accepts nulls.
                    return Intrinsics.areEqual(pair.getSecond(), (String) v);
                }
                case 1: {
                    BaseBundle bundle = (Bundle) object;
                    Intrinsics.checkNotNullParameter(bundle, "$this$adjust");
                    // Copies the install referrer string into the bundle under pdfurl;
                    // getInstallReferrer can throw RemoteException, a checked exception that
                    // leaves through sneakyThrow.
                    bundle.putString("pdfurl", ((InstallReferrerClient) v).getInstallReferrer().getInstallReferrer());
                    return unitValue;
                }
                case 0: {
                    KTypeProjection projection = (KTypeProjection) object;
                    Intrinsics.checkNotNullParameter(projection, "it");
                    ((TypeReference) v).getClass();
                    // A null variance renders as the star; otherwise the type text gets no prefix,
                    // "in " or "out " by the variance's slot in VarianceSwitchMap.CASES, and a
                    // slot outside 1 to 3 throws NoWhenBranchMatchedException.
                    KVariance variance = projection.getVariance();
                    String text;
                    if (variance == null) {
                        text = "*";
                    } else {
                        text = String.valueOf(projection.getType());
                        switch (VarianceSwitchMap.CASES[variance.ordinal()]) {
                            case 1:
                                break;
                            case 2:
                                text = "in ".concat(text);
                                break;
                            case 3:
                                text = "out ".concat(text);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return text;
                }
            }
        } catch (Throwable thrown) {
            // Catching every throwable lets checked exceptions from the wrapped calls leave
            // invoke, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the wrapped calls unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is converted; the RuntimeException return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
