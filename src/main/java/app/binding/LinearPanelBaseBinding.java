/*
 * Abstract holder for the settings screen: eight LinearLayout rows, the root and two text labels,
 * final and assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen, final and set once in the constructor's order.
 */
public abstract class LinearPanelBaseBinding extends ViewDataBinding {
    public final LinearLayout layoutFeedback;
    public final LinearLayout layoutLanguage;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutRateUs;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutTerms;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutWidget;
    public final ConstraintLayout rootLayout;
    public final TextView tvUid;
    public final TextView tvVersion;

    /**
     * The eight LinearLayout parameters come in alphabetical order, then the root, then tvUid
     * before tvVersion. Since the rows share a type, only this order keeps each row in its own
     * field.
     */
    public LinearPanelBaseBinding(View view, LinearLayout layoutFeedback, LinearLayout layoutLanguage, LinearLayout layoutPrivacy, LinearLayout layoutRateUs, LinearLayout layoutShare, LinearLayout layoutTerms, LinearLayout layoutTop, LinearLayout layoutWidget, ConstraintLayout rootLayout, TextView tvUid, TextView tvVersion) {
        // Registers no observable fields and uses no binding component.
        super(view, 0, null);
        this.layoutFeedback = layoutFeedback;
        this.layoutLanguage = layoutLanguage;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutRateUs = layoutRateUs;
        this.layoutShare = layoutShare;
        this.layoutTerms = layoutTerms;
        this.layoutTop = layoutTop;
        this.layoutWidget = layoutWidget;
        this.rootLayout = rootLayout;
        this.tvUid = tvUid;
        this.tvVersion = tvVersion;
    }
}
