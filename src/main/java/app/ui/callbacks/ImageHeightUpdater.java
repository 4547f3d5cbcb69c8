/*
 * Drives the height of AllPhotoActivity's collapsePanel from a ValueAnimator, once per animation
 * frame. Each update parses the animator's current value and writes it to the panel's layout
 * params as a height in pixels. It then requests layout on both the panel and photoRecycler, so
 * the recycler is measured again against the new size. Both type values run the same steps; the
 * type only tells instances apart.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.example.myapplication.ui.AllPhotoActivity;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                ViewGroup.LayoutParams layoutParams = allPhotoActivity.getBinding().collapsePanel.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                // The value goes through toString and Integer.valueOf, so the animator must
                // produce whole numbers. A value such as 120 works, but 120.5 makes valueOf throw
                // NumberFormatException.
                Integer animatedValue = Integer.valueOf(valueAnimator.getAnimatedValue().toString());
                Intrinsics.checkNotNullExpressionValue(animatedValue, "valueOf(...)");
                layoutParams.height = animatedValue.intValue();
                // The changed params are set back on the view so the new height takes effect.
                allPhotoActivity.getBinding().collapsePanel.setLayoutParams(layoutParams);
                allPhotoActivity.getBinding().collapsePanel.requestLayout();
                allPhotoActivity.getBinding().photoRecycler.requestLayout();
                return;
            default:
                // Same steps as type 0, applied to the same panel and recycler.
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                ViewGroup.LayoutParams layoutParams2 = allPhotoActivity.getBinding().collapsePanel.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams2, "getLayoutParams(...)");
                Integer animatedValue2 = Integer.valueOf(valueAnimator.getAnimatedValue().toString());
                Intrinsics.checkNotNullExpressionValue(animatedValue2, "valueOf(...)");
                layoutParams2.height = animatedValue2.intValue();
                allPhotoActivity.getBinding().collapsePanel.setLayoutParams(layoutParams2);
                allPhotoActivity.getBinding().collapsePanel.requestLayout();
                allPhotoActivity.getBinding().photoRecycler.requestLayout();
                return;
        }
    }
}
