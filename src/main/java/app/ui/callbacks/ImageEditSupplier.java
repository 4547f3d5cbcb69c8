/*
 * Supplies one of three values for ImageEditActivity, chosen by kind: the image paths from the
 * launching intent, a list of edit entries built from the activity's imagePaths value, or a new
 * HeaderAdapter wired to the activity. Each call builds its result afresh, and the entry list
 * depends on imagePaths already holding the paths.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.items.ClickEvent;
import app.pdf.ActionDispatcher;
import app.storage.HeaderAdapter;

import com.example.myapplication.ui.ImageEditActivity;

import java.util.ArrayList;

public final class ImageEditSupplier implements Function0 {

    public final int kind;

    public final ImageEditActivity activity;

    public ImageEditSupplier(final ImageEditActivity outer, final int kind) {
        this.kind = kind;
        activity = outer;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            // Image paths handed over by the launching intent.
            case 0 -> {
                final int REQUEST_CODE = ImageEditActivity.INITIAL_INDEX;
                ImageEditActivity activity = this.activity;
                ArrayList<String> pages = activity.getIntent().getStringArrayListExtra("image_url");
                // A missing extra yields an empty list instead of null, so later code can iterate
                // without a null check.
                yield pages == null ? new ArrayList<>() : pages;
            }
            // One unrotated edit entry per image path.
            case 1 -> {
                final ArrayList<String> paths = (ArrayList<String>) activity.imagePaths.getValue();
                // The list is presized to the number of paths; checkNotNull below throws if any
                // path is null.
                final ArrayList<ClickEvent> edits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));
                for (final String path : paths) {
                    Intrinsics.checkNotNull(path);
                    final ClickEvent edit = new ClickEvent();
                    edit.path = path;
                    edit.degrees = 0.0f;
                    edits.add(edit);
                }
                yield CollectionsKt.toList(edits);
            }
            default -> {
                final int REQUEST_CODE = ImageEditActivity.INITIAL_INDEX;
                ImageEditActivity activity = this.activity;
                HeaderAdapter headerAdapter = new HeaderAdapter();
                // The adapter starts with no items, and its click handler is a
                // RecyclerSetupHandler of kind 3 bound to the same activity.
                headerAdapter.items = new ArrayList<>();
                headerAdapter.binding = new ActionDispatcher(2);
                headerAdapter.onItemClick = new RecyclerSetupHandler(activity, 3);
                yield headerAdapter;
            }
        };
    }
}
