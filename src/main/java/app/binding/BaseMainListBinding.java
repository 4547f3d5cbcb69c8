/*
 * Abstract holder for the all-photos screen's views: back and arrow images, the root, a folder
 * list and a photo list, three labels and a plain View. All are final and assigned once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the all-photos screen, final and set once in the constructor's order.
 */
public abstract class BaseMainListBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView arrowImage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView folderRecycler;
    public final RecyclerView photoRecycler;
    public final TextView albumText;
    public final TextView titleView;
    public final TextView doneText;
    /**
     * Typed as plain View, so any view class the layout uses here fits.
     */
    public final View collapsePanel;

    /**
     * The two RecyclerViews and the three TextViews are adjacent parameters of one type each.
     * Their order in a subclass call decides which field gets which view, and the compiler cannot
     * catch a swap.
     */
    public BaseMainListBinding(View view, ImageView backButton, ImageView arrowImage, ConstraintLayout rootLayout, RecyclerView folderRecycler, RecyclerView photoRecycler, TextView albumText, TextView titleView, TextView doneText, View collapsePanel) {
        // Passes zero local fields, so the base class tracks no observables for this binding.
        super(view, 0, null);
        this.backButton = backButton;
        this.arrowImage = arrowImage;
        this.rootLayout = rootLayout;
        this.folderRecycler = folderRecycler;
        this.photoRecycler = photoRecycler;
        this.albumText = albumText;
        this.titleView = titleView;
        this.doneText = doneText;
        this.collapsePanel = collapsePanel;
    }
}
