// Stand-in for Material Components' MaterialResources (renamed) that app.heartbeat.PdfViewHelper names; hands on to it.
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class AttrReader {
    public static ColorStateList readColorStateList(Context context, TypedArray array, int index) {
        return MaterialResources.getColorStateList(context, array, index);
    }
}
