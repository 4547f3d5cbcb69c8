/*
 * Abstract holder for the operation result screen: the root, a title, a file icon, name and path
 * labels, three action images, and open and share texts. All are final and set once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the operation result screen, final and set once in the constructor's order.
 */
public abstract class OperateResultBinding extends ViewDataBinding {
    public final ConstraintLayout main;
    public final TextView titleText;
    public final ImageView ivFile;
    public final TextView fileNameText;
    public final TextView filePathText;
    public final ImageView ivNote;
    public final ImageView ivSign;
    public final ImageView ivText;
    public final TextView tvOpen;
    public final TextView tvShare;

    /**
     * ActivityOperateResultBinding calls this with slots 0 to 9 in order, so this parameter list
     * and that class's viewIds must stay aligned.
     */
    public OperateResultBinding(View view, ConstraintLayout main, TextView titleText, ImageView ivFile, TextView fileNameText, TextView filePathText, ImageView ivNote, ImageView ivSign, ImageView ivText, TextView tvOpen, TextView tvShare) {
        super(view, 0, null);
        this.main = main;
        this.titleText = titleText;
        this.ivFile = ivFile;
        this.fileNameText = fileNameText;
        this.filePathText = filePathText;
        this.ivNote = ivNote;
        this.ivSign = ivSign;
        this.ivText = ivText;
        this.tvOpen = tvOpen;
        this.tvShare = tvShare;
    }
}
