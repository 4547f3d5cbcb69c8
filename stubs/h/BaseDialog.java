package h;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** Stands in for androidx.appcompat.app.AppCompatDialog under its R8 name. */
public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
