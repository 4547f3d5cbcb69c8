package uitask

import android.animation.ValueAnimator
import com.example.myapplication.ui.DocViewActivity

/**
 * Full-screen animation of the document viewer: the space kept above the document takes each
 * animated height, so the page follows the sliding tool bar, as it hides or shows.
 */
class DocBarAnimatorListener(private val host: DocViewActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val spacer = host.binding.divider!!
        spacer.layoutParams = spacer.layoutParams.apply { height = animation.animatedValue as Int }
    }
}
