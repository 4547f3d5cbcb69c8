/*
 * Static helpers for data binding layouts; the class has no instances.
 */
package app.databinding;

import android.widget.ImageView;

import com.example.myapplication.R;

/** The app's binding adapters. */
public final class CommonBindingAdapter {
    private CommonBindingAdapter() {
    }

    /** The check mark of a chosen row. */
    public static void setFavoriteIcon(ImageView view, boolean checked) {
        // true shows ic_check_on and false shows ic_check_off, so the checked flag alone picks the
        // icon.
        view.setImageResource(checked ? R.mipmap.ic_check_on : R.mipmap.ic_check_off);
    }
}
