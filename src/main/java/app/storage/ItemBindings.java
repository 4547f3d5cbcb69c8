package app.storage;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.file.FileBean;
import app.jsonstore.MediaFileManager;
import app.jsonstore.ValueProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that set row views from item fields.
 */
public abstract class ItemBindings {
    public static final kotlin.Lazy dateFormatter =
            kotlin.LazyKt.lazy(new ValueProvider(16));

    public static final void setFavoriteIcon(ImageView imageView, Boolean bool) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Only TRUE shows the first icon. A null Boolean throws here.
        imageView.setImageResource(bool.equals(Boolean.TRUE) ? 2131755025 : 2131755026);
    }

    public static final void setRecordInfo(TextView textView, FileBean fileBean) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (fileBean == null) {
            return;
        }
        // Produces "<date> · <size>". A null file leaves the previous text in place.
        textView.setText(((SimpleDateFormat) dateFormatter.getValue()).format(Long.valueOf(fileBean.modifyTime)) + " \u00b7 " + MediaScanHelper.formatSize(fileBean.fileSize));
    }

    public static final void setIconForType(ImageView imageView, Integer num) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Types 1 to 5 each have an icon. Any other value keeps the current image, and a null
        // Integer throws.
        Integer iconRes = num.intValue() == 1 ? Integer.valueOf(2131755036) : num.intValue() == 2 ? Integer.valueOf(2131755042) : num.intValue() == 3 ? Integer.valueOf(2131755033) : num.intValue() == 4 ? Integer.valueOf(2131755037) : num.intValue() == 5 ? Integer.valueOf(2131755041) : null;
        if (iconRes != null) {
            imageView.setImageResource(iconRes.intValue());
        }
    }

    public static final void setFilterDrawable(TextView textView, String str) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (str == null) {
            return;
        }
        kotlin.Lazy dispatcher = MediaFileManager.mDatabaseLazy;
        ArrayList entries = MediaFileManager.Companion.getInstance().getPendingFiles();
        if (entries == null || entries.isEmpty()) {
            // Drawables are cleared, not left alone, so a recycled view does not keep an earlier
            // marker.
            textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            return;
        }
        // show the marker only when an entry matches the given value
        Iterator it = entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                return;
            }
            if (Intrinsics.areEqual(((kotlin.Pair) it.next()).getSecond(), str)) {
                break;
            }
        }
        // A match sets only the right-hand drawable. Left, top and bottom are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131755035, 0);
    }

}
