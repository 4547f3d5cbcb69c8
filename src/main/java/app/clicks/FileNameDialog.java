/*
 * Bottom dialog for entering a file name, built in one of two layouts chosen by type. Callers fill
 * it through showWithBean or showWithPath. Each stores its argument in data, calls show() so that
 * onCreate has built the views, then prefills and focuses the name field. In the rename layout,
 * FileNameClickListener and FileNameEditorListener read data and the text views back on confirm
 * and hand the result to onConfirm, while the other layout routes its buttons to
 * FileDialogClickListener.
 */
package app.clicks;

import com.example.myapplication.R;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.datepicker.ForwardingClickListener;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import h.BaseDialog;
import app.file.FileTotalBean;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Bottom-sheet dialog for naming a file. type fixes both the layout and the set of
 * listeners. data holds whatever the chosen show method last passed in.
 */
public final class FileNameDialog extends BaseDialog {
    // Selects which of the two dialog layouts this instance uses
    public final int type;
    /**
     * Holds a String path after showWithPath or a FileTotalBean after showWithBean. It is "" from
     * the constructor when type is 1, and null for other types until a show method runs.
     */
    public Serializable data;
    /**
     * Receives the accepted file name, made of the typed name plus the extension, from
     * FileNameClickListener.
     */
    public Function1 onConfirm;

    public FileNameDialog(Context context, int type) {
        // The second argument passed to BaseDialog is always 0, whatever type is.
        super(context, 0);
        this.type = type;
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                // Only type 1 starts with data set to an empty string.
                this.data = "";
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                return;
        }
    }

    public void showWithBean(FileTotalBean fileTotalBean) {
        Intrinsics.checkNotNullParameter(fileTotalBean, "fileTotalBean");
        this.data = fileTotalBean;
        // show() must come first, because the first show runs onCreate, and findViewById returns
        // null before setContentView.
        show();
        EditText editText = (EditText) findViewById(R.id.renameDialogEdit);
        if (editText != null) {
            // This entry point starts the field empty instead of prefilling it from the bean.
            editText.setText("");
            editText.selectAll();
            editText.requestFocus();
            // The runnable is posted 200 ms after focus is requested rather than run at once. It
            // is tagged 0 here and 1 in showWithPath.
            editText.postDelayed(new ShowKeyboardRunnable(editText, 0), 200L);
        }
    }

    /**
     * Shows the rename layout with the current name split at its last dot into an editable name and
     * a fixed extension. For example, "/sdcard/Docs/notes.v2.txt" puts "notes.v2" in the field and
     * ".txt" beside it.
     */
    public void showWithPath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // A blank path returns before data changes and without showing the dialog.
        if (StringsKt.isBlank(filePath)) {
            return;
        }
        // data is updated even when the piece count below then stops the dialog from showing.
        this.data = filePath;
        // Split the file name into its name and extension parts
        String fileName = StringsKt.substringAfterLast(filePath, '/', filePath);
        // Splits on every dot and drops the blank pieces, so a leading, trailing or doubled dot
        // adds no piece.
        Iterable parts = (Iterable) StringsKt.split(fileName, new String[]{"."}, false, 0);
        ArrayList arrayList = new ArrayList();
        for (Object obj : parts) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        // At least two non-blank pieces are required. "README" and ".bashrc" each leave only one,
        // so they are never shown for renaming.
        if (arrayList.size() < 2) {
            return;
        }
        show();
        EditText editText = (EditText) findViewById(R.id.renameDialogEdit);
        if (editText != null) {
            // Everything before the extension, its own dots included
            String baseName = StringsKt.substringBeforeLast(fileName, "." + CollectionsKt.last(arrayList), fileName);
            editText.setText(baseName);
            editText.selectAll();
            editText.requestFocus();
            editText.postDelayed(new ShowKeyboardRunnable(editText, 1), 200L);
        }
        TextView textView = (TextView) findViewById(R.id.dot_ext);
        if (textView != null) {
            String extension = (String) CollectionsKt.last(arrayList);
            // FileNameClickListener appends this text unchanged to the typed name, so the
            // extension survives a rename.
            textView.setText(".".concat(extension));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both layouts share the same window setup: a transparent background so only the layout's
        // own drawing shows, Gravity.BOTTOM, and full screen width.
        switch (this.type) {
            case 0:
                super.onCreate(bundle);
                // Type 0 layout, whose cancel, confirm and clear controls go to
                // FileDialogClickListener with tags 0, 1 and 2.
                setContentView(R.layout.dialog_file_name);
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                Window window2 = getWindow();
                if (window2 != null) {
                    window2.setGravity(Gravity.BOTTOM);
                }
                Window window3 = getWindow();
                WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                if (attributes != null) {
                    attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
                }
                Window window4 = getWindow();
                if (window4 != null) {
                    // setAttributes is what applies the width written above to the window.
                    window4.setAttributes(attributes);
                }
                View cancelView = findViewById(R.id.tv_cancel);
                if (cancelView != null) {
                    cancelView.setOnClickListener(new ForwardingClickListener(new FileDialogClickListener(this, 0), 4));
                }
                View confirmView = findViewById(R.id.tv_confirm);
                if (confirmView != null) {
                    confirmView.setOnClickListener(new ForwardingClickListener(new FileDialogClickListener(this, 1), 4));
                }
                View imageView = (ImageView) findViewById(R.id.iv_clear);
                if (imageView != null) {
                    imageView.setOnClickListener(new ForwardingClickListener(new FileDialogClickListener(this, 2), 4));
                }
                return;
            default:
                super.onCreate(bundle);
                // Every type other than 0 gets the rename layout, whose confirm path needs data to
                // be a String.
                setContentView(R.layout.dialog_rename_file);
                Window window5 = getWindow();
                if (window5 != null) {
                    window5.setBackgroundDrawableResource(android.R.color.transparent);
                }
                Window window6 = getWindow();
                if (window6 != null) {
                    window6.setGravity(Gravity.BOTTOM);
                }
                Window window7 = getWindow();
                WindowManager.LayoutParams attributes2 = window7 != null ? window7.getAttributes() : null;
                if (attributes2 != null) {
                    attributes2.width = getContext().getResources().getDisplayMetrics().widthPixels;
                }
                Window window8 = getWindow();
                if (window8 != null) {
                    window8.setAttributes(attributes2);
                }
                View renameCancelView = findViewById(R.id.tv_cancel);
                if (renameCancelView != null) {
                    renameCancelView.setOnClickListener(new ForwardingClickListener(new FileNameClickListener(this, 0), 4));
                }
                View renameConfirmView = findViewById(R.id.tv_confirm);
                if (renameConfirmView != null) {
                    renameConfirmView.setOnClickListener(new ForwardingClickListener(new FileNameClickListener(this, 1), 4));
                }
                TextView editText = (EditText) findViewById(R.id.renameDialogEdit);
                if (editText != null) {
                    // Lets the keyboard's action key run the same checks as the confirm button.
                    editText.setOnEditorActionListener(new FileNameEditorListener(this));
                }
                return;
        }
    }
}
