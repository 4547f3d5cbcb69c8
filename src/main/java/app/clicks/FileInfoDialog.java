/*
 * A dialog pinned to the bottom of the screen at full width that shows one file's name, path,
 * modification time, last-opened time and size. onCreate sets the layout and window and wires the
 * close button. bindItem shows the dialog first so that the views exist, then fills each text view
 * it finds from the FileTotalBean.
 */
package app.clicks;

import com.example.myapplication.R;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import h.BaseDialog;

import app.file.FileBean;
import app.file.FileTotalBean;
import app.file.HistoryBean;

import app.storage.MediaScanHelper;

import java.text.SimpleDateFormat;

/**
 * Bottom dialog showing one file's details.
 */
public final class FileInfoDialog extends BaseDialog {


    public FileInfoDialog(Context context) {
        super(context, 0);
    }


    /**
     * Every view is looked up by id and skipped when absent, so a layout without one of these
     * fields just leaves that detail out instead of failing.
     */
    public final void bindItem(FileTotalBean item) {
        // show() comes first so onCreate has set the content view; before that findViewById
        // returns null.
        this.show();
        View nameView = this.findViewById(R.id.tv_detail_name);
        // item.fileBean must be non-null; it is dereferenced even when a view is missing.
        FileBean fileBean = item.fileBean;
        if (nameView != null) {
            ((TextView) nameView).setText(fileBean.fileName);
        }

        View pathView = this.findViewById(R.id.tv_detail_path);
        if (pathView != null) {
            ((TextView) pathView).setText(fileBean.filePath);
        }

        View modifiedView = this.findViewById(R.id.tv_detail_modified);
        // modifyTime is formatted as two-digit month, day, four-digit year and 24-hour time. A new
        // formatter is made on every call, and it uses the device's default locale and time zone.
        if (modifiedView != null) {
            ((TextView) modifiedView).setText((new SimpleDateFormat("MM/dd/yyyy HH:mm")).format(fileBean.modifyTime));
        }

        HistoryBean historyBean = item.historyBean;
        // Without history the opened-time view keeps whatever text it had.
        if (historyBean != null) {
            View openedAtView = this.findViewById(R.id.tv_detail_opened);
            if (openedAtView != null) {
                ((TextView) openedAtView).setText(

                        (new SimpleDateFormat("MM/dd/yyyy HH:mm")).format(historyBean.openTime)
                );
            }
        }

        View sizeView = this.findViewById(R.id.tv_detail_size);
        if (sizeView != null) {
            ((TextView) sizeView).setText(MediaScanHelper.formatSize(fileBean.fileSize));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.dialog_detail);
            Window window = this.getWindow();
            if (window != null) {
                // The transparent window background removes the default dialog background, so only
                // the layout's own drawing shows.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            window = this.getWindow();
            if (window != null) {
                // The dialog sits at the bottom and spans the full screen width.
                window.setGravity(Gravity.BOTTOM);
            }

            // The attributes are read, widened to the screen width in pixels and written back;
            // setAttributes is what applies the change to the window.
            WindowManager.LayoutParams lp = null;
            Window paramsWindow = this.getWindow();
            if (paramsWindow != null) {
                lp = paramsWindow.getAttributes();
            }

            if (lp != null) {
                lp.width = this.getContext().getResources().getDisplayMetrics().widthPixels;
            }

            paramsWindow = this.getWindow();
            if (paramsWindow != null) {
                paramsWindow.setAttributes(lp);
            }

            View button = this.findViewById(R.id.iv_close);
            if (button != null) {
                button.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(new ClickDispatcher(this, 0), 4));
            }


    }
}
