// Stands in for com.drake.brv.PageRefreshLayout (BRV, over SmartRefreshLayout and StateLayout): wraps the
// content view, shows the emptyLayout instead of it on showEmpty, and runs the onRefresh block on a pull down
// from the top of the content (or refresh()) until finish.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** Layout shown by showEmpty; View.NO_ID shows nothing in place of the content. */
    var emptyLayout: Int = View.NO_ID
    var isRefreshing = false
        private set
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var emptyView: View? = null
    private val content: View? get() = (0 until childCount).map(::getChildAt).firstOrNull { it !== emptyView }
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun refresh() {
        if (isRefreshing) return
        isRefreshing = true
        onRefresh?.invoke(this)
    }

    /**
     * Only ends the refresh: success and hasMore are ignored, whereas in BRV they set the refresh
     * result and whether loading more stays enabled.
     */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        isRefreshing = false
    }

    fun showEmpty(tag: Any? = null) {
        finish()
        if (emptyView == null && emptyLayout != View.NO_ID) {
            emptyView = LayoutInflater.from(context).inflate(emptyLayout, this, false).also { addView(it) }
        }
        content?.visibility = View.GONE
        emptyView?.visibility = View.VISIBLE
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finish(true, hasMore)
        content?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop * 4 && content?.canScrollVertically(-1) != true) {
                refresh()
            }
        }
        return false
    }
}
