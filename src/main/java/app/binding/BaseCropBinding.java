package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.view.UCropView;

/**
 * Views of the crop screen, final and set once in the constructor's order.
 */
public abstract class BaseCropBinding extends g_2 {
    public final ImageView closeButton;
    public final ImageView doneButton;
    public final ImageView flipButton;
    public final ImageView rotateButton;
    public final ImageView resetButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final UCropView cropView;
    public final FrameLayout cropContainer;

    public BaseCropBinding(View view, ImageView closeButton, ImageView doneButton, ImageView flipButton, ImageView rotateButton, ImageView resetButton, ConstraintLayout rootLayout, RecyclerView recyclerView, UCropView cropView, FrameLayout cropContainer) {
        super(view, 0, null);
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.flipButton = flipButton;
        this.rotateButton = rotateButton;
        this.resetButton = resetButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.cropView = cropView;
        this.cropContainer = cropContainer;
    }
}
