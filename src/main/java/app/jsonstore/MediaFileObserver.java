/*
 * Posts a notification when an image or office document appears in a directory. MediaWatcher
 * creates one MediaFileObserver per directory. Each event is resolved against that directory,
 * missing and hidden files are dropped, and the rest are sorted by the last dot-separated piece of
 * the name. Images get a downsampled preview. Documents start a background FileChangeTask and get
 * a file notification built from a FileBean. Both prefer the current activity over the stored
 * context.
 */
package app.jsonstore;

import kotlinx.coroutines.GlobalScope;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.FileObserver;
import android.util.Log;

import com.example.myapplication.LifecycleCatcher;

import java.io.File;
import java.lang.ref.Reference;
import java.util.List;

import app.file.FileBean;
import app.file.FileTotalBean;
import app.notify.NotificationHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Watches one directory, not its subdirectories, and only for files written (once closed) or moved
 * into it.
 */
public final class MediaFileObserver extends FileObserver {

    public final File watchedDir;
    public final MediaWatcher watcher;
    public final Context context;

    public MediaFileObserver(File dir, MediaWatcher watcher, Context context) {
        // The File-based FileObserver constructor exists from API 29 on.
        super(dir, CLOSE_WRITE | MOVED_TO);

        this.watchedDir = dir;
        this.watcher = watcher;
        this.context = context;
    }

    /**
     * onEvent runs on FileObserver's background thread, so the bitmap decoding below delays the
     * handling of later events.
     */
    @Override
    public final void onEvent(int event, String path) {
        // path is relative to watchedDir and can be null for events about the directory itself.
        if (path == null) return;
        File file = new File(watchedDir, path);

        // Skip missing and hidden files
        if (!file.exists() || file.isHidden()) return;

        Log.d("NotifyConst", "监听到文件变化,event:" + event + ",path:" + file.getAbsolutePath() + ",文件存在:" + file.exists() + ",是否隐藏:" + file.isHidden());
        Context target = context;
        if (file.isHidden()) return;

        // A name without a dot gives one piece and so no extension; "notes.v2.jpg" gives "jpg" as
        // the last piece.
        List parts = Q8.o_2.split(0, 6, file.getName(), new String[]{"."});
        if (parts.size() <= 1) {
            parts = null;
        }
        String extension = parts != null ? (String) kotlin.collections.CollectionsKt.last(parts) : null;
        if (extension != null) {
            // Matching is case-sensitive, so "IMG.JPG" is not treated as an image and falls
            // through to the document check, which rejects it too.
            switch (extension) {
                case "bmp":
                case "gif":
                case "jpg":
                case "png":
                case "heic":
                case "jpeg":
                case "webp":
                    // Images get a notification with a preview bitmap
                    try {
                        // If the activity reference is absent or cleared, target stays the
                        // constructor context.
                        Reference activityRef = LifecycleCatcher.currentActivity;
                        if (activityRef != null) {
                            Activity activity = (Activity) activityRef.get();
                            if (activity != null) {
                                target = activity;
                            }
                        }
                        // The image is decoded on the observer's thread, at most 512 px a side,
                        // before the notification is posted.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills
                        // outWidth and outHeight; for an undecodable file both are -1.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        // Worked: 4000x3000 gives 4000/512 = 7; 300x200 gives 0, raised to 1 (full
                        // size); the -1 bounds of a bad file also give 1.
                        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 512);
                        options.inJustDecodeBounds = false;
                        NotificationHelper.showPictureNotification(target, file.getName(), file.getAbsolutePath(),
                                BitmapFactory.decodeFile(file.getAbsolutePath(), options));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Images stop here even when decoding or notifying threw, so they never reach
                    // the document branch.
                    return;
                default:
                    break;
            }
        }

        List docParts = Q8.o_2.split(0, 6, file.getName(), new String[]{"."});
        if (docParts.size() <= 1) {
            docParts = null;
        }
        String docExtension = docParts != null ? (String) kotlin.collections.CollectionsKt.last(docParts) : null;
        if (docExtension == null) return;
        // Only these eight lowercase extensions continue; anything else ends the event with no
        // notification.
        switch (docExtension) {
            case "csv":
            case "doc":
            case "pdf":
            case "ppt":
            case "xls":
            case "docx":
            case "pptx":
            case "xlsx":
                break;
            default:
                return;
        }
        try {
            // Fire-and-forget on GlobalScope: the task is tied to no lifecycle, and this method
            // posts the notification without waiting for it.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileChangeTask(file, null));
            Reference activityRef = LifecycleCatcher.currentActivity;
            if (activityRef != null) {
                Activity activity = (Activity) activityRef.get();
                if (activity != null) {
                    target = activity;
                }
            }
            String absolutePath = file.getAbsolutePath();
            n5.u0_2.mediaFileManager();
            Integer fileType = MediaFileManager.mapExtensionToType(file.getName());
            // A name that mapExtensionToType does not map yields null, which falls back to type 1.
            int type = fileType != null ? fileType.intValue() : 1;
            // The stored time is the moment of the event, not the file's modification time.
            FileBean fileBean = new FileBean(type, file.length(), System.currentTimeMillis(), absolutePath, file.getName());
            NotificationHelper.showFileNotification(target, file.getName(), new FileTotalBean(fileBean, null, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
