// Stands in for com.drake.brv.DefaultDecoration (BRV): transparent dividers, i.e. spacing between items
// (HORIZONTAL: between rows, VERTICAL: between columns, GRID: both), optionally before the first and after
// the last; with a drawable, the divider is drawn in that space, inset by the start and end margins.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    var startVisible = false
    var endVisible = false
    private var size = 1
    private var drawable: Drawable? = null
    private var marginStart = 0
    private var marginEnd = 0

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    fun setMargin(start: Int = 0, end: Int = 0) {
        marginStart = start
        marginEnd = end
    }

    /**
     * Draws one strip under every child whatever the orientation, span, startVisible or
     * endVisible, whereas BRV's decoration also draws the vertical dividers for VERTICAL and GRID.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            drawable.setBounds(parent.paddingLeft + marginStart, child.bottom, parent.width - parent.paddingRight - marginEnd, child.bottom + size)
            drawable.draw(canvas)
        }
    }

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        if (position < 0) return
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % span
        val firstRow = position < span
        val lastRow = position / span == (count - 1) / span
        if (orientation != DividerOrientation.VERTICAL) {
            outRect.top = if (firstRow && startVisible) size else 0
            outRect.bottom = if (!lastRow || endVisible) size else 0
        }
        if (orientation != DividerOrientation.HORIZONTAL) {
            // Equal column widths: each column gives up the same share of the gaps
            val edges = if (startVisible) size else 0
            val total = edges * 2 + size * (span - 1)
            outRect.left = edges + column * (size - total / span)
            outRect.right = total / span - outRect.left
        }
    }
}
