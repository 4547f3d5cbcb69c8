/*
 * Static view binders that set icons and text from file data. They choose a check icon from a
 * Boolean and write a FileBean's modify time and size. They choose a file-type icon from a numeric
 * code, and show a trailing mark on a TextView when its path is among MediaFileManager's pending
 * files. ValueProvider(16) creates the date formatter lazily on first use, and the formatter is
 * then reused.
 */
package app.storage;

import com.example.myapplication.R;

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

public abstract class ItemBindings {
    public static final kotlin.Lazy dateFormatter =
            kotlin.LazyKt.lazy(new ValueProvider(16));

    public static final void setFavoriteIcon(ImageView imageView, Boolean bool) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // bool must not be null, and only TRUE selects the on icon.
        imageView.setImageResource(bool.equals(Boolean.TRUE) ? R.mipmap.ic_check_on : R.mipmap.ic_check_off);
    }

    public static final void setRecordInfo(TextView textView, FileBean fileBean) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (fileBean == null) {
            return;
        }
        // The text is the date, a middle dot, then the size formatted by
        // MediaScanHelper.formatSize.
        textView.setText(((SimpleDateFormat) dateFormatter.getValue()).format(Long.valueOf(fileBean.modifyTime)) + " \u00b7 " + MediaScanHelper.formatSize(fileBean.fileSize));
    }

    public static final void setIconForType(ImageView imageView, Integer num) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Codes 1 to 5 map to the pdf, word, excel, ppt and txt icons. Any other code leaves the
        // current image as it is. num must not be null.
        Integer iconRes = num.intValue() == 1 ? Integer.valueOf(R.mipmap.ic_type_pdf) : num.intValue() == 2 ? Integer.valueOf(R.mipmap.ic_type_word) : num.intValue() == 3 ? Integer.valueOf(R.mipmap.ic_type_excel) : num.intValue() == 4 ? Integer.valueOf(R.mipmap.ic_type_ppt) : num.intValue() == 5 ? Integer.valueOf(R.mipmap.ic_type_txt) : null;
        if (iconRes != null) {
            imageView.setImageResource(iconRes.intValue());
        }
    }

    public static final void setFilterDrawable(TextView textView, String path) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (path == null) {
            return;
        }
        // Pending files are kotlin.Pair entries, and the second value of each is compared with
        // path.
        ArrayList entries = MediaFileManager.Companion.getInstance().getPendingFiles();
        if (entries == null || entries.isEmpty()) {
            // The drawables are cleared when there are no pending files or no match, so a recycled
            // view loses any old mark.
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
            if (Intrinsics.areEqual(((kotlin.Pair) it.next()).getSecond(), path)) {
                break;
            }
        }
        // The mark goes in the end (right) drawable slot.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_mark, 0);
    }

}
