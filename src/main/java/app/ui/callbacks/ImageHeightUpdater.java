package app.ui.callbacks;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.example.myapplication.ui.AllPhotoActivity;

/**
 * Applies each animation frame as the height of collapsePanel. Both type branches currently do the
 * same thing.
 */
public final class ImageHeightUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final AllPhotoActivity activity;

    public ImageHeightUpdater(AllPhotoActivity allPhotoActivity, int type) {
        this.type = type;
        this.activity = allPhotoActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AllPhotoActivity allPhotoActivity = this.activity;
        switch (type) {
            case 0:
                B7.j.f(valueAnimator, "it");
                ViewGroup.LayoutParams layoutParams = allPhotoActivity.getBinding().collapsePanel.getLayoutParams();
                B7.j.e(layoutParams, "getLayoutParams(...)");
                // The value is parsed from its string form, so only whole-number animated values
                // work; a float such as 120.5 throws NumberFormatException.
                Integer animatedValue = Integer.valueOf(valueAnimator.getAnimatedValue().toString());
                B7.j.e(animatedValue, "valueOf(...)");
                layoutParams.height = animatedValue.intValue();
                allPhotoActivity.getBinding().collapsePanel.setLayoutParams(layoutParams);
                allPhotoActivity.getBinding().collapsePanel.requestLayout();
                allPhotoActivity.getBinding().photoRecycler.requestLayout();
                return;
            default:
                B7.j.f(valueAnimator, "it");
                ViewGroup.LayoutParams layoutParams2 = allPhotoActivity.getBinding().collapsePanel.getLayoutParams();
                B7.j.e(layoutParams2, "getLayoutParams(...)");
                Integer animatedValue2 = Integer.valueOf(valueAnimator.getAnimatedValue().toString());
                B7.j.e(animatedValue2, "valueOf(...)");
                layoutParams2.height = animatedValue2.intValue();
                allPhotoActivity.getBinding().collapsePanel.setLayoutParams(layoutParams2);
                allPhotoActivity.getBinding().collapsePanel.requestLayout();
                allPhotoActivity.getBinding().photoRecycler.requestLayout();
                return;
        }
    }
}
