/*
 * Supplies data or an adapter for PhotoPreviewActivity, chosen by type. Type 0 reads the
 * "image_url" string list from the launching intent. Type 1 builds an ImageAdapter, and any other
 * type builds a ThumbnailStripAdapter, both over getImageUrls(). The thumbnail adapter gets a
 * selection callback bound to the activity and a click callback that holds both the activity and
 * the adapter itself.
 */
package app.ui.callbacks;

import app.storage.ImageAdapter;
import app.storage.ThumbnailStripAdapter;
import com.example.myapplication.R;
import com.example.myapplication.ui.PhotoPreviewActivity;

import java.util.ArrayList;

public final class PreviewAdapterFactory implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final PhotoPreviewActivity activity;

    public PreviewAdapterFactory(PhotoPreviewActivity photoPreviewActivity, int type) {
        this.type = type;
        this.activity = photoPreviewActivity;
    }

    @Override
    public final Object invoke() {
        PhotoPreviewActivity photoPreviewActivity = this.activity;
        switch (this.type) {
            case 0:
                ArrayList<String> list = photoPreviewActivity.getIntent().getStringArrayListExtra("image_url");
                // A missing extra yields a new empty list, so this branch never returns null.
                if (list == null) {
                    return new ArrayList<>();
                }
                return list;
            case 1:
                return new ImageAdapter(photoPreviewActivity.getImageUrls(), R.layout.images_grid_item, -1, -1);
            default:
                ThumbnailStripAdapter thumbnails = new ThumbnailStripAdapter(photoPreviewActivity.getImageUrls(), R.layout.images_grid_item2, -1, -1);
                thumbnails.onSelectionChanged = new RecyclerSetupHandler(photoPreviewActivity, 5);
                thumbnails.onItemClicked = new ActionDispatcher(4, photoPreviewActivity, thumbnails);
                return thumbnails;
        }
    }
}
