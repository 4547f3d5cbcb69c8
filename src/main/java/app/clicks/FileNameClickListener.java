/*
 * Handles the cancel and confirm buttons of FileNameDialog's rename layout. Action 0 dismisses.
 * Any other action reads the typed name and the fixed extension view, then builds the new path in
 * the folder of the path held in dialog.data. It refuses the name with a toast when the field is
 * empty or a file already exists at that path. An accepted name goes to the dialog's onConfirm
 * callback before the dialog closes.
 */
package app.clicks;

import com.example.myapplication.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileNameClickListener implements View.OnClickListener {

    public final int action;

    public final FileNameDialog dialog;

    public FileNameClickListener(FileNameDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                FileNameDialog dialog = this.dialog;
                EditText editText = (EditText) dialog.findViewById(R.id.renameDialogEdit);
                if (editText != null) {
                    CharSequence text = editText.getText();
                    // A missing field or zero-length text falls through to the empty-name toast at
                    // the end.
                    if (text != null && text.length() > 0) {
                        EditText nameEdit = (EditText) dialog.findViewById(R.id.renameDialogEdit);
                        String name = StringsKt.trim(String.valueOf(nameEdit != null ? nameEdit.getText() : null)).toString();
                        TextView textView = (TextView) dialog.findViewById(R.id.dot_ext);
                        String extension = StringsKt.trim(String.valueOf(textView != null ? textView.getText() : null)).toString();
                        // Text made only of spaces passes the length check above but is blank once
                        // trimmed. In that case the click returns with no toast and the dialog
                        // stays open.
                        if (!StringsKt.isBlank(name) && !StringsKt.isBlank(extension)) {
                            String fileName = name.concat(extension);
                            // Requires dialog.data to hold a String path, as showWithPath stores
                            // it; the cast fails for any other type.
                            String filePath = (String) dialog.data;
                            Intrinsics.checkNotNullParameter(filePath, "filePath");
                            // New path: same folder as the current file, with the new name
                            String newPath = fileName != null ? StringsKt.substringBeforeLast(filePath, "/", filePath) + "/" + fileName : filePath;
                            // Keeping the unchanged name also lands here, because that path
                            // already exists. After the toast the dialog stays open.
                            if (new File(newPath).exists()) {
                                Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.single_same_name), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Function1 onConfirm = dialog.onConfirm;
                            if (onConfirm != null) {
                                // The callback receives only the new file name, not the full path.
                                onConfirm.invoke(fileName);
                            }
                            dialog.dismiss();
                        }
                        return;
                    }
                }
                Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.name_couldnt_empty), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
