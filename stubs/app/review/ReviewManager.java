// Stands in for Play In-App Review's review manager as the app inlined it (renamed): it names the app and holds
// the connection to the Play Store's review service, which exists only where the Play Store is installed.
package app.review;

import android.content.Context;
import android.content.pm.PackageManager;

import app.log.PlayCoreLogger;
import app.service.ReviewService;

public final class ReviewManager {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    public final ReviewService service;

    public ReviewManager(Context context) {
        packageName = context.getPackageName();
        service = hasPlayStore(context) ? new ReviewService(context) : null;
    }

    private static boolean hasPlayStore(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
