/*
 * Lazy-value factory for the crop screen, chosen by the which code. Code 0 yields the path string
 * extra from the launching intent. Code 1 yields a file Uri for a new JPEG in the app cache
 * directory. Any other code builds the adapter for the crop-ratio list from a list kept in a
 * static field of CropActivity.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;

import com.example.myapplication.R;
import com.example.myapplication.ui.CropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import app.callbacks.DispatchCallback;
import kotlin.jvm.internal.Intrinsics;
import app.model.CropRatioItem;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import app.storage.SelectableAdapter;

public final class CropDataProvider implements Function0 {

    public final int which;
    public final CropActivity activity;

    public CropDataProvider(CropActivity cropActivity, int which) {
        this.which = which;
        this.activity = cropActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                Bitmap.CompressFormat compressFormat = CropActivity.outputFormat;
                String stringExtra = this.activity.getIntent().getStringExtra("path");
                if (stringExtra != null) {
                    return stringExtra;
                }
                // A missing extra gives an empty string instead of null, so callers always receive
                // a non-null String.
                return "";
            case 1:
                Bitmap.CompressFormat compressFormat2 = CropActivity.outputFormat;
                File externalFilesDir = this.activity.getCacheDir();
                StringBuilder sb = new StringBuilder();
                // The file name is the current time in milliseconds plus .jpg, for example a clock
                // of 12345 gives 12345.jpg, so two calls in the same millisecond yield the same
                // Uri.
                sb.append(System.currentTimeMillis());
                sb.append(".jpg");
                return Uri.fromFile(new File(externalFilesDir, sb.toString()));
            default:
                Collection collection = CropActivity.cachedItems;
                // The five ratio items are built only when the shared list is null or empty, so
                // later calls reuse the same list instance and any changes made to it.
                if (collection == null || collection.isEmpty()) {
                    // Each item pairs a drawable, a label and the label's a/b value, for example
                    // 3:4 gives 3/4 = 0.75 and 16:9 gives 16/9 ≈ 1.7777778.
                    CropActivity.cachedItems = CollectionsKt.arrayListOf(new CropRatioItem[]{new CropRatioItem(R.drawable.shape_item_crop_all, "9:16", 0.5625f), new CropRatioItem(R.drawable.shape_item_crop_1_1, "1:1", 1.0f), new CropRatioItem(R.drawable.shape_item_crop_3_4, "3:4", 0.75f), new CropRatioItem(R.drawable.shape_item_crop_4_3, "4:3", 1.3333334f), new CropRatioItem(R.drawable.shape_item_crop_all, "16:9", 1.7777778f)});
                }
                ArrayList arrayList = CropActivity.cachedItems;
                Intrinsics.checkNotNull(arrayList);
                SelectableAdapter selectableAdapter = new SelectableAdapter(arrayList, R.layout.item_crop_mode, -1, -1);
                // The first item, 9:16, starts selected, and selection events go to a
                // DispatchCallback on this activity with code 9.
                selectableAdapter.selectedPosition = 0;
                selectableAdapter.cropRatioSelector = new DispatchCallback(this.activity, 9);
                return selectableAdapter;
        }
    }
}
