/*
 * Follows the visible range of the page RecyclerView. It updates the page label, seek bar, status
 * flow and listener, and schedules hiding the overlay card. The last seen first and last positions
 * are kept, so these updates run only when the range changes. The RecyclerView must use a
 * LinearLayoutManager.
 */
package app.pdf

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.pdf.PdfRendererView

internal class PageScrollListener(
    private val rendererView: PdfRendererView,
) : RecyclerView.OnScrollListener() {

    /**
     * Both start at -1, so the first scroll that shows any item counts as a change.
     */
    private var lastFirstVisible = -1
    private var lastLastVisible = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val loader = rendererView.binding
        // When scrolling stops, the card is hidden after 3000 ms; any other state cancels that
        // pending hide, so the card stays up while the user scrolls.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            loader.cardView.postDelayed(rendererView.hideRunnable, 3000)
        } else {
            loader.cardView.removeCallbacks(rendererView.hideRunnable)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        
        // If the range is unchanged, only currentPage is reset, to the same page as the label, with no
        // label or listener update.
        if (firstVisible == lastFirstVisible && lastVisible == lastLastVisible) {
            rendererView.currentPage = if (lastVisible != -1) lastVisible else firstVisible
        } else {
            // The current page is the last visible item, falling back to the first when the last
            // is -1; with items 4 to 6 visible, currentPage is 6 and the label reads "7/total".
            rendererView.currentPage = if (lastVisible != -1) lastVisible else firstVisible
            if (rendererView.currentPage != -1) {
                val loader = rendererView.binding
                loader.labelView.text = "${rendererView.currentPage + 1}/${rendererView.totalPageCount}"
                loader.cardView.visibility = View.VISIBLE
                loader.seekBar.visibility = View.VISIBLE
                // Reaching the first page also schedules the hide after 3000 ms, in addition to
                // the idle-state schedule.
                if (rendererView.currentPage == 0) {
                    loader.cardView.postDelayed(rendererView.hideRunnable, 3000)
                }
                rendererView.statusFlow.value = rendererView.currentPage
                rendererView.statusListener?.onPageChanged(rendererView.currentPage, rendererView.totalPageCount)
            }
            // The range is saved even when currentPage is -1, so an unchanged empty range skips
            // the updates next time.
            lastFirstVisible = firstVisible
            lastLastVisible = lastVisible
        }

        val loader = rendererView.binding
        loader.zoomRecycler.let {
            // Every scroll syncs the zoom list's seek bar to that list's first visible position,
            // or to 0 if its layout manager is not linear.
            val scrollOffset = (it.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            it.verticalSeekBar?.updateProgressWithScroll(scrollOffset, false)
        }
    }
}
