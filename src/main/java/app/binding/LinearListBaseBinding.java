/*
 * Holds the eleven views of a list screen as final public fields, filled once from the
 * constructor. These are title and label TextViews, two ImageViews, three LinearLayout panels, a
 * FrameLayout container, the ConstraintLayout root and a RecyclerView. Subclasses do the view
 * lookup and pass the results in, and this class only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final LinearLayout firstPanel;

    public final LinearLayout secondPanel;

    public final FrameLayout frameContainer;

    public final LinearLayout thirdPanel;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerList;

    public final TextView labelText;

    public final TextView subLabelText;

    public LinearListBaseBinding(View view, TextView titleText, ImageView firstImage,
            ImageView secondImage, LinearLayout firstPanel, LinearLayout secondPanel,
            FrameLayout frameContainer, LinearLayout thirdPanel, ConstraintLayout rootLayout,
            RecyclerView recyclerList, TextView labelText, TextView subLabelText) {
        // Registers zero observable local fields because nothing here is observed.
        super(view, 0, null);
        this.titleText = titleText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.frameContainer = frameContainer;
        this.thirdPanel = thirdPanel;
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.labelText = labelText;
        this.subLabelText = subLabelText;
    }
}
