/*
 * Abstract holder for the add-signature screen's views: a drawing board, five image buttons, the
 * root and a list. All are final and filled once by the subclass that maps the layout. It declares
 * no observable fields, so no data change triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.view.drawboard.view.DrawBoardView;

/**
 * Views of the add-signature screen, final and set once in the constructor's order. Names as AddSignActivity uses them.
 */
public abstract class AddSignActivityBinding extends ViewDataBinding {
    public final DrawBoardView drawBoard;
    public final ImageView ivBack;
    public final ImageView ivClear;
    public final ImageView ivRedo;
    public final ImageView ivUndo;
    public final ImageView ivSave;
    public final ConstraintLayout main;
    public final RecyclerView rvList;

    /**
     * The parameter order is the contract with subclasses. Two of the five ImageViews swapped in a
     * call still compile, but end up in each other's fields.
     */
    public AddSignActivityBinding(View view, DrawBoardView drawBoard, ImageView ivBack, ImageView ivClear, ImageView ivRedo, ImageView ivUndo, ImageView ivSave, ConstraintLayout main, RecyclerView rvList) {
        // Zero local fields and no binding component.
        super(view, 0, null);
        this.drawBoard = drawBoard;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivRedo = ivRedo;
        this.ivUndo = ivUndo;
        this.ivSave = ivSave;
        this.main = main;
        this.rvList = rvList;
    }
}
