/*
 * Casts target to Image2PDFLoadingActivity and starts the animator in its progressAnimator holder;
 * any other target throws ClassCastException when run.
 */
package app.common

import com.example.myapplication.ui.Image2PDFLoadingActivity

/** Work posted to the main thread; kind 14 starts Image2PDFLoadingActivity's progress animation. */
class MainThreadTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as Image2PDFLoadingActivity).progressAnimator.value.start()
    }
}
