/*
 * Puts a finished page bitmap into a ProgressFrameBinding's image view, on whatever dispatcher it
 * is launched on; PageLoadCallback launches it on the main dispatcher. The constructor captures
 * the binding, bitmap, placeholder and holder. create copies them into a fresh instance tied to a
 * new continuation. invoke runs that instance's invokeSuspend at once, without suspending, and
 * returns Unit. invokeSuspend does all the view work in one pass: it sets the image, starts a
 * fade-in and then hides the spinner.
 */
package app.pdf;

import app.binding.ProgressFrameBinding;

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

public final class ApplyBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final ProgressFrameBinding binding;
    public final PageViewHolder holder;
    public final Bitmap placeholder;

    public ApplyBitmapCoroutine(ProgressFrameBinding binding, Bitmap bitmap, Bitmap placeholder, PageViewHolder holder, Continuation completion) {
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
        return new ApplyBitmapCoroutine(this.binding, bitmap, placeholder, this.holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ApplyBitmapCoroutine binding = (ApplyBitmapCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        binding.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null bitmap falls back to the placeholder; if both are null, setImageBitmap(null)
        // leaves the image view empty.
        this.binding.imageView.setImageBitmap(this.bitmap == null ? this.placeholder : this.bitmap);
        PageViewHolder pageViewHolder = this.holder;
        View pageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(pageView, "pageView");
        pageViewHolder.getClass();
        // Fades the page in from fully transparent to fully opaque over 300 ms at a constant
        // speed, starting right after the new image is set.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setDuration(300L);
        pageView.startAnimation(alphaAnimation);
        // With GONE, the spinner takes no space once the image is shown.
        this.binding.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
