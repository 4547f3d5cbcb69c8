package app.ui.callbacks;

import app.storage.ImageAdapter;
import app.storage.ImageAdapter2;
import com.example.myapplication.R;
import com.example.myapplication.ui.PhotoPreviewActivity;

import java.util.ArrayList;

/**
 * Lazily supplies PhotoPreviewActivity objects: type 0 the URL list, type 1 the plain grid
 * adapter, anything else the selectable grid adapter.
 */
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
                if (list == null) {
                    // A missing "image_url" extra gives an empty list, so callers never get null.
                    return new ArrayList<>();
                }
                return list;
            case 1:
                return new ImageAdapter(photoPreviewActivity.getImageUrls(), R.layout.images_grid_item, -1, -1);
            default:
                ImageAdapter2 imageAdapter2 = new ImageAdapter2(photoPreviewActivity.getImageUrls(), R.layout.images_grid_item2, -1, -1);
                imageAdapter2.onSelectionChanged = new RecyclerSetupHandler(photoPreviewActivity, 5);
                imageAdapter2.onItemClicked = new ActionDispatcher(4, photoPreviewActivity, imageAdapter2);
                return imageAdapter2;
        }
    }
}
