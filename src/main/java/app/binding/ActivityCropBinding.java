/*
 * Abstract holder for the crop screen's views: five image buttons, the root, a list, the UCropView
 * and its frame container, all final. A subclass maps the layout and passes the views up in the
 * constructor's order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.view.UCropView;

/**
 * Views of the crop screen, final and set once in the constructor's order.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
    public final ImageView btnConfirm;
    public final ImageView ivBack;
    public final ImageView ivReset;
    public final ImageView ivRotateLeft;
    public final ImageView ivRotateRight;
    public final ConstraintLayout main;
    public final RecyclerView recyclerView;
    public final UCropView cropView;
    public final FrameLayout cropContainer;

    /**
     * Every argument is stored as given, with no null check, so a view missing from the layout
     * leaves its field null.
     */
    public ActivityCropBinding(View view, ImageView btnConfirm, ImageView ivBack, ImageView ivReset, ImageView ivRotateLeft, ImageView ivRotateRight, ConstraintLayout main, RecyclerView recyclerView, UCropView cropView, FrameLayout cropContainer) {
        // Passes zero local fields and no binding component, so the base registers no observables
        // and no data change marks this binding dirty.
        super(view, 0, null);
        this.btnConfirm = btnConfirm;
        this.ivBack = ivBack;
        this.ivReset = ivReset;
        this.ivRotateLeft = ivRotateLeft;
        this.ivRotateRight = ivRotateRight;
        this.main = main;
        this.recyclerView = recyclerView;
        this.cropView = cropView;
        this.cropContainer = cropContainer;
    }
}
