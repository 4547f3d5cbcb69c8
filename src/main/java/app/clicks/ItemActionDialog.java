/*
 * Shows a full-width dialog at the bottom of the screen with actions for one file entry. bind
 * stores the entry and shows the dialog, then fills in its name, path, info line, favorite star
 * and type icon. Every clickable row routes back into this dialog's onClick, which calls the
 * matching ItemActionListener method and dismisses. The star is the exception: it toggles the
 * entry's CollectBean in place, swaps the icon and reports the new state while the dialog stays
 * open.
 */
package app.clicks;

import com.example.myapplication.R;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import h.BaseDialog;

import app.file.CollectBean;
import app.file.FileBean;
import app.file.FileTotalBean;

import app.storage.ItemBindings;

public final class ItemActionDialog extends BaseDialog implements View.OnClickListener {

    /**
     * This receives the chosen action. When it is null, clicks still dismiss the dialog or toggle
     * the star, but nobody is notified.
     */
    public ItemActionListener listener;
    /**
     * bind sets this entry, and onClick ignores every click until it is set.
     */
    public FileTotalBean selectedItem;

    public ItemActionDialog(Context context) {
        super(context, 0);
    }

    public final void bind(FileTotalBean item) {
        this.selectedItem = item;

        // show must come first because the first show runs onCreate, which inflates the layout;
        // before that, findViewById finds no views.
        this.show();
        View nameView = this.findViewById(R.id.tv_action_name);
        // fileBean is read as soon as any of these views exists, so a bound entry needs a non-null
        // fileBean.
        FileBean fileBean = item.fileBean;
        if (nameView != null) {
            ((TextView) nameView).setText(fileBean.fileName);
        }

        View pathView = this.findViewById(R.id.tv_action_path);
        if (pathView != null) {
            ((TextView) pathView).setText(fileBean.filePath);
        }

        View infoView = this.findViewById(R.id.tv_action_info);
        if (infoView != null) {
            ItemBindings.setRecordInfo( ((TextView) infoView),fileBean);
        }

        View favView = this.findViewById(R.id.iv_collect);
        // The star shows as on only when a CollectBean exists and is marked collected; a missing
        // bean shows as off.
        if (favView != null) {
            ((ImageView) favView).setImageResource(
                    (item.collectBean != null && item.collectBean.isCollect) ?
                            R.mipmap.tab_star_on :
                            R.mipmap.ic_star_off
            );
        }

        View typeIconView = this.findViewById(R.id.iv_action_type);
        if (typeIconView != null) {
            ItemBindings.setIconForType((ImageView) typeIconView, fileBean.fileType);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_file_action);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        window = this.getWindow();
        if (window != null) {
            // Unlike ActionDialog and NativeAdDialog, this dialog sits at the bottom and spans the
            // full screen width with no margin.
            window.setGravity(Gravity.BOTTOM);
        }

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

        View clickable = this.findViewById(R.id.iv_collect);
        if (clickable != null) {
            // The dialog itself is the listener for every row, so onClick has to tell rows apart
            // by view id.
            clickable.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(this, 4));
        }

        clickable = this.findViewById(R.id.layout_send);
        if (clickable != null) {
            clickable.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(this, 4));
        }

        clickable = this.findViewById(R.id.layout_rename);
        if (clickable != null) {
            clickable.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(this, 4));
        }

        clickable = this.findViewById(R.id.layout_share);
        if (clickable != null) {
            clickable.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(this, 4));
        }

        clickable = this.findViewById(R.id.layout_delete);
        if (clickable != null) {
            clickable.setOnClickListener(new com.google.android.material.datepicker.ForwardingClickListener(this, 4));
        }

    }

    public void onClick(View view) {
        FileTotalBean item = this.selectedItem;
        if (item == null) {
            return;
        }
        Integer viewId;
        // A null view gives no id, which matches no branch, so the click does nothing.
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        // Rows map to callbacks as they stand: layout_send calls onArchive, layout_rename calls
        // onDelete, layout_share calls onDuplicate and layout_delete calls onShare. Each of these
        // dismisses the dialog afterwards, even when there is no listener.
        if (viewId != null && viewId.intValue() == R.id.layout_send) {
            ItemActionListener listener = this.listener;
            if (listener != null) {
                listener.onArchive(this.selectedItem);
            }

            this.dismiss();
        } else if (viewId != null && viewId.intValue() == R.id.layout_rename) {
            ItemActionListener listener = this.listener;
            if (listener != null) {
                listener.onDelete(this.selectedItem);
            }

            this.dismiss();
        } else if (viewId != null && viewId.intValue() == R.id.layout_share) {
            ItemActionListener listener = this.listener;
            if (listener != null) {
                listener.onDuplicate(this.selectedItem);
            }

            this.dismiss();
        } else if (viewId != null && viewId.intValue() == R.id.layout_delete) {
            ItemActionListener listener = this.listener;
            if (listener != null) {
                listener.onShare(this.selectedItem);
            }

            this.dismiss();
        } else {
            // The star is the only control that leaves the dialog open.
            if (viewId != null && viewId.intValue() == R.id.iv_collect) {
                // If the entry is already collected, this clears the flag on the existing bean,
                // shows the off icon and reports false.
                if (this.selectedItem.collectBean != null && this.selectedItem.collectBean.isCollect) {
                    FileTotalBean current = this.selectedItem;

                    CollectBean collectBean = current.collectBean;
                    if(collectBean!=null) {
                        collectBean.isCollect= false;
                    }

                    ImageView favoriteView = (ImageView) this.findViewById(R.id.iv_collect);
                    if (favoriteView != null) {
                        favoriteView.setImageResource(R.mipmap.ic_star_off);
                    }

                    ItemActionListener listener = this.listener;
                    if (listener != null) {
                        listener.onFlagChanged(this.selectedItem, false);
                    }
                } else {
                    // If the entry is not collected, this creates a bean for the file path marked
                    // as collected, or sets the flag on an existing bean. For an entry with no
                    // bean, a first tap creates one and reports true, and a second tap clears the
                    // flag on that same bean and reports false.
                    if(this.selectedItem.collectBean==null){
                        this.selectedItem.collectBean= new CollectBean(selectedItem.fileBean.filePath,true);

                    }else{
                        selectedItem.collectBean.isCollect= true;
                    }
                    ImageView favoriteView = (ImageView) this.findViewById(R.id.iv_collect);
                    if (favoriteView != null) {
                        favoriteView.setImageResource(R.mipmap.tab_star_on);
                    }

                    ItemActionListener listener = this.listener;
                    if (listener != null) {
                        listener.onFlagChanged(this.selectedItem, true);
                    }
                }
            }

        }
    }




}
