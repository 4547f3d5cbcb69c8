/*
 * One static helper that starts OperateResultActivity with a file bean packed into a Bundle.
 */
package app.navigation;

import android.app.Activity;
import android.os.Bundle;

import app.file.FileTotalBean;
import app.util.AppPrefs;

import com.example.myapplication.ui.OperateResultActivity;

/** Screen starts shared by the save flows. */
public final class ObjectPool {

    /** Opens the result screen for a saved file; OperateResultActivity reads it as "fileInfo". */
    public static void openResult(Activity activity, FileTotalBean bean) {
        Bundle bundle = new Bundle();
        // putSerializable needs FileTotalBean to be Serializable; the bean is serialized when the
        // bundle is passed to the new activity.
        bundle.putSerializable("fileInfo", bean);
        AppPrefs.startActivityWithBundle(activity, OperateResultActivity.class, bundle);
    }
}
