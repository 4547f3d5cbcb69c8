// Stand-in for Material Components' R.styleable (renamed) that app.heartbeat.PdfViewHelper names.
package app.styleable;

import com.google.android.material.R;

public final class Styleables {
    public static final int[] calendarItem = R.styleable.MaterialCalendarItem;
}
