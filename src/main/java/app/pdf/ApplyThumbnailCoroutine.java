/*
 * Shows a loaded bitmap in a FrameProgressBinding row for a ThumbnailViewHolder. It is the
 * ThumbnailAdapter counterpart of ApplyBitmapCoroutine and is launched on the main dispatcher by
 * PageLoadCallback. create rebuilds the lambda with the same captured binding, bitmap, placeholder
 * and holder for a new continuation. invoke creates that lambda, runs it synchronously and returns
 * Unit.
 */
package app.pdf;

import app.binding.FrameProgressBinding;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final FrameProgressBinding binding;
    public final ThumbnailViewHolder holder;
    public final Bitmap placeholder;

    public ApplyThumbnailCoroutine(FrameProgressBinding binding, Bitmap bitmap, Bitmap placeholder, ThumbnailViewHolder holder, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.bitmap = bitmap;
        this.placeholder = placeholder;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Bitmap bitmap = this.bitmap;
        Bitmap placeholder = this.placeholder;
        return new ApplyThumbnailCoroutine(this.binding, bitmap, placeholder, this.holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ApplyThumbnailCoroutine coroutine = (ApplyThumbnailCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the coroutine was resumed with a failed result, so no view is
        // touched in that case.
        ResultKt.throwOnFailure(result);
        // Falls back to the placeholder only when the loaded bitmap is null.
        this.binding.imageView.setImageBitmap(this.bitmap == null ? this.placeholder : this.bitmap);
        ThumbnailViewHolder thumbnailViewHolder = this.holder;
        View pageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(pageView, "pageView");
        thumbnailViewHolder.getClass();
        // A 300 ms linear alpha ramp from 0 to 1 makes the new image fade in rather than appear at
        // once.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(300L);
        pageView.startAnimation(alphaAnimation);
        // The spinner is hidden whichever bitmap was chosen, including the placeholder fallback.
        this.binding.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
