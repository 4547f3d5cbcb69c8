package app.ui.callbacks;

import android.animation.ValueAnimator;

import ads.AdShowController;

import com.example.myapplication.ui.Image2PDFLoadingActivity;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/**
 * Supplies values for Image2PDFLoadingActivity as a no-argument callback chosen by kind: the ad
 * controller, the image list, the output name, or the progress animator. Missing intent extras
 * become an empty list or an empty string, so callers never receive null from cases 1 and 2.
 */
public final class LoadingDataProvider implements Function0 {
    public final int kind;
    public final Image2PDFLoadingActivity activity;
    
    public LoadingDataProvider(Image2PDFLoadingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        Image2PDFLoadingActivity context = this.activity;
        switch (this.kind) {
            case 0: {
                int initialValue = Image2PDFLoadingActivity.initialValue;
                return new AdShowController(context);
            }
            case 1: {
                int initialValue = Image2PDFLoadingActivity.initialValue;
                ArrayList<String> result = context.getIntent().getStringArrayListExtra("image_url");
                return result == null ? new ArrayList<>() : result;
            }
            case 2: {
                int initialValue = Image2PDFLoadingActivity.initialValue;
                String result = context.getIntent().getStringExtra("name");
                return result == null ? "" : result;
            }
            default: {
                int initialValue = Image2PDFLoadingActivity.initialValue;
                // Counts from 0 to 100, and each update goes to a ProgressAnimationListener of
                // kind 0 for the activity.
                ValueAnimator result = ValueAnimator.ofInt(0, 100);
                // Allows 500 ms per image with a floor of 3000 ms; 4 images give 3000 ms, and 10
                // images give 5000 ms.
                result.setDuration(Math.max(3000, ((ArrayList) context.imagePaths.getValue()).size() * 500));
                SineInterpolator sineInterpolator = new SineInterpolator();
                // The sine curve makes progress start and end slowly.
                result.setInterpolator(sineInterpolator);
                result.addUpdateListener(new ProgressAnimationListener(context, 0));
                return result;
            }
        }
    }
}
