/*
 * Stores five ConstraintLayout references for a data-binding layout, so a subclass that locates
 * the views can pass them in once and expose them as final public fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintGridBaseBinding extends ViewDataBinding {

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final ConstraintLayout fourthLayout;

    public final ConstraintLayout fifthLayout;

    public ConstraintGridBaseBinding(View view, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
            ConstraintLayout fourthLayout, ConstraintLayout fifthLayout) {
        // Registers zero observable local fields, since this base only holds view references.
        super(view, 0, null);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
    }
}
