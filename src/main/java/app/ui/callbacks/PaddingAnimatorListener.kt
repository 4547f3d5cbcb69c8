/*
 * Drives the PDF view's top padding from a running animator; both type values do the same thing.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import com.example.myapplication.ui.PdfViewActivity

class PaddingAnimatorListener(
    private val activity: PdfViewActivity,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // animatedValue must be an Int, as from ValueAnimator.ofInt; a float animator
                // makes this cast throw.
                activity.binding.pdfView.setPadding(
                    0,
                    animation.animatedValue as Int,
                    0,
                    0
                )
            }

            else -> {
                activity.binding.pdfView.setPadding(
                    0,
                    animation.animatedValue as Int,
                    0,
                    0
                )
            }
        }
    }
}
