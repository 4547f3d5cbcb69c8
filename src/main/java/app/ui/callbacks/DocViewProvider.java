/*
 * Lazy-value factory for the document viewer screen, chosen by the which code. Codes 0 to 2 build
 * a new dialog or ad controller for the activity. Code 3 reads the file passed in the activity's
 * extras. Any other code creates the office viewer's MainControl for the activity.
 */
package app.ui.callbacks;

import com.example.myapplication.ui.DocViewActivity;
import com.wxiwei.office.system.MainControl;

import java.io.Serializable;

import ads.AdShowController;
import app.clicks.ItemActionDialog;
import app.clicks.FileInfoDialog;
import app.file.FileTotalBean;
import kotlin.jvm.functions.Function0;

public final class DocViewProvider implements Function0 {
    public final int which;
    public final DocViewActivity activity;

    public DocViewProvider(DocViewActivity docViewActivity, int which) {
        this.which = which;
        this.activity = docViewActivity;
    }

    @Override
    public final Object invoke() {
        Object fileInfo;
        switch (this.which) {
            case 0:
                return new ItemActionDialog(this.activity);
            case 1:
                return new FileInfoDialog(this.activity);
            case 2:
                return new AdShowController(this.activity);
            case 3:
                // A missing fileInfo entry, or one of another type, yields null, so callers must
                // handle a null file.
                Serializable serializable = this.activity.extras.getSerializable("fileInfo");
                if (serializable instanceof FileTotalBean) {
                    fileInfo = serializable;
                } else {
                    fileInfo = null;
                }
                return (FileTotalBean) fileInfo;
            default:
                return new MainControl(this.activity);
        }
    }
}
