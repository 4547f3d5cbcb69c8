package util;

import android.app.Activity;
import android.os.Bundle;

import com.example.myapplication.ui.DocViewActivity;
import com.example.myapplication.ui.PdfViewActivity;

import app.file.FileTotalBean;
import app.util.AppPrefs;

/** Opens a document of the index in its viewer: a PDF in PdfViewActivity, the others in DocViewActivity. */
public final class FileActions {
    private FileActions() {
    }

    public static void openFile(Activity activity, FileTotalBean item) {
        Bundle extras = new Bundle();
        extras.putSerializable("fileInfo", item);
        AppPrefs.startActivityWithBundle(activity, item.fileBean.fileType == 1 ? PdfViewActivity.class : DocViewActivity.class, extras);
    }
}
