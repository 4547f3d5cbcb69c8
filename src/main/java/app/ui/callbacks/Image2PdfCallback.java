/*
 * Serves one Image2PdfActivity as a no-argument callback whose result depends on kind. Kind 0
 * reads the image list, kind 1 builds the list adapter, and any other kind starts image picking.
 * The adapter that kind 1 builds gets a kind 2 instance as its title provider, so one class covers
 * several roles.
 */
package app.ui.callbacks;

import app.storage.RecentFileAdapter;

import com.example.myapplication.ui.Image2PdfActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

public final class Image2PdfCallback implements Function0 {
    public final int kind;
    public final Image2PdfActivity activity;

    public Image2PdfCallback(Image2PdfActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Image2PdfActivity context = this.activity;
        switch (this.kind) {
            case 0:
                int initialCount = Image2PdfActivity.initialCount;
                ArrayList<String> imageUrlList = context.getIntent().getStringArrayListExtra("image_url");
                // An intent without the extra yields a new empty list, not null.
                return imageUrlList == null ? new ArrayList<>() : imageUrlList;
            case 1:
                int currentCount = Image2PdfActivity.initialCount;
                ArrayList recentImageUrls = context.getImageList();
                // Appends one empty string after the images, so the adapter receives n+1 entries;
                // the list returned by getImageList is itself changed.
                recentImageUrls.add("");
                RecentFileAdapter adapter = new RecentFileAdapter(recentImageUrls);
                adapter.titleProvider = new Image2PdfCallback(context, 2);
                adapter.onItemClick = new ActionDispatcher(2, context, adapter);
                return adapter;
            default:
                int pickCount = Image2PdfActivity.initialCount;
                context.pickImages();
                return Unit.INSTANCE;
        }
    }
}
