// Stands in for an R8-merged holder of library statics (obfuscated name): Room's DBUtil.query and
// AndroidX WebKit's feature check.
package H7;

import U0.u_2;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class F_2 {
    private F_2() {
    }

    public static Cursor query(RoomDatabase db, u_2 query, boolean maybeCopy) {
        return DBUtil.query(db, query.query, maybeCopy, null);
    }

    /** WebViewFeature.isFeatureSupported: this host has no WebView provider, so no feature is supported. */
    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
