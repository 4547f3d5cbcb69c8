// Stands in for androidx.room.util.CursorUtil under its obfuscated name; each member hands on to the real one.
package o7;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class B_2 {
    private B_2() {
    }

    /** getColumnIndex */
    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** getColumnIndexOrThrow */
    public static int t(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
