/*
 * Launches the document viewer through AppPrefs, with the file's record in the extras under
 * fileInfo.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;

import androidx.core.os.BundleKt;

import app.file.FileTotalBean;
import app.util.AppPrefs;

import com.example.myapplication.ui.DocViewActivity;

import kotlin.Pair;

/** Opens a Word, Excel, PowerPoint or text file in DocViewActivity. */
public final class DocViewStarter {
    private DocViewStarter() {
    }

    public static void openFile(Context context, FileTotalBean fileInfo) {
        // context must be an Activity or this cast throws. bundleOf also throws for a value type a
        // Bundle cannot hold.
        AppPrefs.startActivityWithBundle((Activity) context, DocViewActivity.class, BundleKt.bundleOf(new Pair("fileInfo", fileInfo)));
    }
}
