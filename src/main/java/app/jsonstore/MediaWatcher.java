/*
 * Registers a MediaFileObserver on a directory and, depth-first, on every visible subdirectory not
 * listed in excludedDirs. Each observer is kept in the static observers list. FileObserver reports
 * only a directory's direct children, so the tree needs one observer per directory.
 */
package app.jsonstore;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public final class MediaWatcher {
    public static final MediaWatcher INSTANCE = new MediaWatcher();
    /**
     * Holds strong references, since a FileObserver that is garbage collected stops delivering
     * events; nothing in this class removes entries.
     */
    public static final ArrayList observers = new ArrayList();

    /**
     * Absolute paths of public media folders whose subtrees are not walked. Matching is plain
     * string equality, so another spelling of the same folder is not excluded.
     */
    public static final ArrayList<String> excludedDirs = new ArrayList<>();

    static {
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Screenshots");
        excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera");

        // DIRECTORY_SCREENSHOTS exists from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            excludedDirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_SCREENSHOTS).getAbsolutePath());
        }
    }

    /**
     * The exclusion and hidden checks apply only to subdirectories, so the path passed in is
     * watched even if it is listed. Children start watching before their parent does. A second
     * call for the same path adds another observer per directory, so each event is handled twice.
     */
    public final void watchRecursively(Context context, String path) {
        try {
            File root = new File(path);
            FileObserver fileObserver = new MediaFileObserver(root, this, context);
            // listFiles returns null when root is not a readable directory; the root observer is
            // still started.
            File[] files = root.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory() && !file.isHidden() && !excludedDirs.contains(file.getAbsolutePath())) {
                        Log.d("NotifyConst", "监听目录路径(子路径):" + file.getAbsolutePath());
                        String canonicalPath = file.getAbsolutePath();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(canonicalPath, "getAbsolutePath(...)");
                        watchRecursively(context, canonicalPath);
                    }
                }
            }
            fileObserver.startWatching();
            observers.add(fileObserver);
        } catch (Throwable exception) {
            // Each recursive call catches its own failure, so a throwing subtree is skipped while
            // its parent goes on with the rest; the failure value is discarded.
            kotlin.ResultKt.createFailure(exception);
        }
    }
}
