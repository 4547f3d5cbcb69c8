package app.ui.callbacks;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.binding.BaseMainListBinding;
import com.example.myapplication.ui.AllPhotoActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies each animation frame as the height of collapsePanel. Both type branches currently do the
 * same thing.
 */
public final class ImageHeightUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final AllPhotoActivity activity;

    public ImageHeightUpdater(AllPhotoActivity allPhotoActivity, int i10) {
        this.type = i10;
        this.activity = allPhotoActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AllPhotoActivity allPhotoActivity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                ViewGroup.LayoutParams layoutParams = ((BaseMainListBinding) allPhotoActivity.getBinding()).collapsePanel.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                // The value is parsed from its string form, so only whole-number animated values
                // work; a float such as 120.5 throws NumberFormatException.
                Integer animatedValue = Integer.valueOf(valueAnimator.getAnimatedValue().toString());
                Intrinsics.checkNotNullExpressionValue(animatedValue, "valueOf(...)");
                layoutParams.height = animatedValue.intValue();
                ((BaseMainListBinding) allPhotoActivity.getBinding()).collapsePanel.setLayoutParams(layoutParams);
                ((BaseMainListBinding) allPhotoActivity.getBinding()).collapsePanel.requestLayout();
                ((BaseMainListBinding) allPhotoActivity.getBinding()).photoRecycler.requestLayout();
                return;
            default:
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                ViewGroup.LayoutParams layoutParams2 = ((BaseMainListBinding) allPhotoActivity.getBinding()).collapsePanel.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams2, "getLayoutParams(...)");
                Integer animatedValue2 = Integer.valueOf(valueAnimator.getAnimatedValue().toString());
                Intrinsics.checkNotNullExpressionValue(animatedValue2, "valueOf(...)");
                layoutParams2.height = animatedValue2.intValue();
                ((BaseMainListBinding) allPhotoActivity.getBinding()).collapsePanel.setLayoutParams(layoutParams2);
                ((BaseMainListBinding) allPhotoActivity.getBinding()).collapsePanel.requestLayout();
                ((BaseMainListBinding) allPhotoActivity.getBinding()).photoRecycler.requestLayout();
                return;
        }
    }
}
